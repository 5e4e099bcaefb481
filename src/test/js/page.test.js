// Runs the game page's script in a vm context: a document that absorbs every call and a
// javahandle that records what the page reports.
const test = require('node:test');
const assert = require('node:assert');
const fs = require('node:fs');
const path = require('node:path');
const vm = require('node:vm');

const html = fs.readFileSync(path.join(__dirname, '../../main/assets/2048/2048/index.html'), 'utf8');
const script = html.match(/<script>([\s\S]*)<\/script>/)[1];

function page() {
	const absorb = new Proxy(function () {}, { get: () => absorb, set: () => true, apply: () => absorb });
	const calls = [];
	const javahandle = {
		restart: () => calls.push(['restart']),
		score: (n) => calls.push(['score', n]),
		bestScore: (s) => calls.push(['bestScore', s]),
	};
	const ctx = vm.createContext({ document: absorb, javahandle });
	ctx.window = ctx;
	vm.runInContext(script, ctx);
	return { ctx, calls };
}

function row(...values) {
	return values.concat(Array(16 - values.length).fill(0));
}

test('a new game reports restart; a move merges 2,2,2,2 into 4,4 and reports score 8', () => {
	const { ctx, calls } = page();
	assert.deepStrictEqual(calls, [['restart']]);
	assert.strictEqual(ctx.grid.filter(Boolean).length, 2);
	ctx.grid = row(2, 2, 2, 2);
	ctx.move(0);
	assert.deepStrictEqual(ctx.grid.slice(0, 2), [4, 4]);
	assert.strictEqual(ctx.grid.filter(Boolean).length, 3);
	assert.deepStrictEqual(calls[1], ['score', 8]);
});

test('rules: one merge per tile, no tile after a move that changes nothing, best reported when beaten, game over when no move is left', () => {
	const { ctx, calls } = page();
	ctx.grid = row(4, 4, 8);
	ctx.move(0);
	assert.deepStrictEqual(ctx.grid.slice(0, 2), [8, 8]);

	ctx.grid = row(2, 4);
	ctx.move(0);
	assert.deepStrictEqual(ctx.grid, row(2, 4));

	ctx.best = 30;
	calls.length = 0;
	ctx.grid = row(2, 2);
	ctx.move(0);
	assert.deepStrictEqual(calls, [['score', 12]]);
	ctx.grid = row(8, 8, 16, 16);
	ctx.move(0);
	assert.deepStrictEqual(calls.slice(1), [['score', 60], ['bestScore', '60']]);

	ctx.grid = row(2, 4, 2, 4, 4, 2, 4, 2, 2, 4, 2, 4, 4, 2, 4, 2);
	assert.strictEqual(ctx.movable(), false);
	ctx.grid[1] = 2;
	assert.strictEqual(ctx.movable(), true);
});
