package c.b.b.a.i;

/**
 * Stand-in for Google Play services' repairable exception, which the place picker's builder
 * declares.
 */
public class d extends Exception {
}
