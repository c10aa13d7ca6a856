// Stand-in for the Zendesk SDK's core (zendesk.core.JwtIdentity), not the real library: a signed-in
// user, known by the token the app hands over.
package zendesk.core;

public class JwtIdentity implements Identity {
    private final String jwtUserIdentifier;

    public JwtIdentity(String jwtUserIdentifier) {
        this.jwtUserIdentifier = jwtUserIdentifier;
    }
}
