/*
 * A bare record of package-private int fields, each starting at zero. With no methods,
 * constructors or checks, it leaves every rule about which fields are read or written, and in what
 * order, to the code that uses it.
 */
package com.google.a.a;

/**
 * The state that g and k update in place.
 */
final class b_2 {
	int A, B, C, D, E, F, G, H, I, J, K, L, M, N, O, P, Q, R, S, T;
	int U, V, W, X, Y, Z, a, aA, aB, aC, aD, aE, aF, aG, aH, aI, aJ, aK, aL, aM;
	int aN, aO, aP, aQ, aR, aS, aT, aU, aV, aW, aX, aY, aZ, aa, ab, ac, ad, ae, af, ag;
	int ah, ai, aj, ak, al, am, an, ao, ap, aq, ar, as, at, au, av, aw, ax, ay, az, b;
	int bA, bB, bC, bD, bE, bF, bG, bH, bI, bJ, bK, bL, bM, bN, bO, bP, bQ, bR, bS, bT;
	int bU, bV, bW, bX, bY, bZ, ba, bb, bc, bd, be, bf, bg, bh, bi, bj, bk, bl, bm, bo;
	int bp, bq, br, bs, bt, bu, bv, bw, bx, by, bz, c, cA, cB, cC, cD, cE, cF, cG, cH;
	int cI, cJ, cK, cL, cM, ca, cb, cc, cd, ce, cf, cg, ch, ci, cj, ck, cm, cn, co, cp;
	int cq, cr, ct, cu, cv, cx, cy, cz, d, e, f, g, h, i, j, k, l, m, n, o;
	int p, q, r, s, t, u, v, w, x, y, z;
}
