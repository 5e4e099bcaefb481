/*
 * Abstract base for views that keep the Context given at construction and build their own View.
 * Subclasses may override the empty save and restore hooks.
 */
package com.example.game2048;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

public abstract class BaseView {

	
	public void onSaveInstanceState(Bundle outState){}
	public void onRestoreInstanceState(Bundle savedInstanceState){}
	
	public BaseView(Context mcontext){
		setContext(mcontext);
	}
	public abstract View getView();
	
	private Context mcontext;
	
	public Context getContext() {
		return mcontext;
	}

	public void setContext(Context mcontext) {
		this.mcontext = mcontext;
	}
	
	

}
