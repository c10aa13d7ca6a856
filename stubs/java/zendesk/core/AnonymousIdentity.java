// Stand-in for the Zendesk SDK's core (zendesk.core.AnonymousIdentity), not the real library: a
// user that has not signed in.
package zendesk.core;

public class AnonymousIdentity implements Identity {
}
