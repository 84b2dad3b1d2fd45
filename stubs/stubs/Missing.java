// Stand-in for the build's marker of a method whose body is not available.
package stubs;

public final class Missing {
    public static void fail() {
        throw new UnsupportedOperationException("This method is not available");
    }
}
