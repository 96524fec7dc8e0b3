package c.b.b.a.i;

/**
 * Stand-in for Google Play services' not-available exception: no installed activity answers the
 * place picker's intent.
 */
public class e extends Exception {
}
