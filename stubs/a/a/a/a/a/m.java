package a.a.a.a.a;

/**
 * Stand-in for Google Play services' preconditions, a host library not here: b(object, message)
 * checks that the object is not null.
 */
public final class m {

	public static <T> T b(T object, Object message) {
		if (object == null) {
			throw new NullPointerException(String.valueOf(message));
		}
		return object;
	}
}
