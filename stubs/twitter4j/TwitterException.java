// Stand-in for twitter4j's TwitterException: Twitter's sign-in and posting service is not rebuilt here.
package twitter4j;

public class TwitterException extends Exception {
	public TwitterException(String message) {
		super(message);
	}
}
