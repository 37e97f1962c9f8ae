/*
 * Package-private class whose body is empty.
 */
package com.google.b.a.a.c.ads;

class EmptyAdSlot  {

}
