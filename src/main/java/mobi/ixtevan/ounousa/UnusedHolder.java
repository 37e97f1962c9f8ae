/*
 * Declares an empty final class with no fields or methods.
 */
package mobi.ixtevan.ounousa;

public final class UnusedHolder {
}
