// Stand-in for twitter4j's TwitterFactory: gives a new client.
package twitter4j;

public class TwitterFactory {
	public Twitter getInstance() {
		return new Twitter();
	}
}
