// Stand-in name: Universal Image Loader 1.8.6's QueueProcessingType under the name the code uses (com.b.a.b.j maps it by name).
package com.b.a.b.a;

public enum h {
	FIFO, LIFO
}
