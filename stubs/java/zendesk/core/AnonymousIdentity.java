/*
 * Stand-in for zendesk.core.AnonymousIdentity (the Zendesk Support SDK, not served here): a user known at
 * most by an email address.
 */
package zendesk.core;

public class AnonymousIdentity implements Identity {

    private final String email;

    public AnonymousIdentity() {
        this(null);
    }

    private AnonymousIdentity(String email) {
        this.email = email;
    }

    /**
     * This takes an email only; the SDK's builder also takes a name.
     */
    public static class Builder {

        private String email;

        public Builder withEmailIdentifier(String email) {
            this.email = email;
            return this;
        }

        public Identity build() {
            return new AnonymousIdentity(email);
        }
    }
}
