package com.google.bitslice;

/**
 * One round over a state; each implementation overrides the step it performs.
 */
interface Permutation {
	default void substitute(byte[] in, byte[] out) {
	}

	default void transform(byte[] in, byte[] out) {
	}

	default void permute(byte[] in, byte[] out) {
	}
}
