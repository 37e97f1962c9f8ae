// Stand-in for twitter4j's RequestToken: the token a sign-in starts with, and the page that signs the user in.
package twitter4j.auth;

public class RequestToken {
	private final String token;

	public RequestToken(String token) {
		this.token = token;
	}

	public String getToken() {
		return token;
	}

	public String getAuthenticationURL() {
		return "twitter4j-stand-in://sign-in?oauth_token=" + token;
	}
}
