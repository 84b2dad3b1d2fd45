/*
 * Declares a Screen subclass that adds no members of its own.
 */
package pages;

public class HostedFragment extends fragment.Screen {
}
