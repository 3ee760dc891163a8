/*
 * Declares an empty final class with no fields or methods.
 */
package tk.velnovex.velnovex.data;

public final class Spare {
}
