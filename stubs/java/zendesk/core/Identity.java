/* Stand-in for zendesk.core.Identity (the Zendesk Support SDK, not served here): who is asking for support. */
package zendesk.core;

public interface Identity {
}
