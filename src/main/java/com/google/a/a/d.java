package com.google.a.a;

/**
 * One round over a state, from an input block to an output block.
 */
interface d {
	void a(byte[] in, byte[] out);
}
