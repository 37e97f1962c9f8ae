// Plain stand-in for twitter4j's Twitter client: Twitter's sign-in and posting service is not rebuilt here. A
// sign-in succeeds once the callback carries a verifier, and a post succeeds once an access token is set.
package twitter4j;

import java.util.UUID;

import twitter4j.auth.AccessToken;
import twitter4j.auth.RequestToken;

public class Twitter {
	private AccessToken accessToken;

	public RequestToken getOAuthRequestToken(String callbackURL) throws TwitterException {
		return new RequestToken(UUID.randomUUID().toString());
	}

	public AccessToken getOAuthAccessToken(RequestToken requestToken, String verifier) throws TwitterException {
		if (requestToken == null || verifier == null || verifier.isEmpty()) {
			throw new TwitterException("The sign-in was not completed.");
		}
		return new AccessToken(requestToken.getToken(), verifier);
	}

	public void setOAuthAccessToken(AccessToken accessToken) {
		this.accessToken = accessToken;
	}

	public void updateStatus(String status) throws TwitterException {
		if (accessToken == null) {
			throw new TwitterException("Not signed in.");
		}
		if (status == null || status.isEmpty()) {
			throw new TwitterException("Nothing to post.");
		}
	}
}
