// Stand-in for the Zendesk SDK's core (zendesk.core.Identity), not the real library: the identity
// under which support requests are filed.
package zendesk.core;

public interface Identity {
}
