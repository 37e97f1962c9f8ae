/*
 * Reads an HTTP response body as text, passes it to the subclass's handleBody, then returns that
 * same text as the response value.
 */
package com.fendatra.response;

import java.io.IOException;

import javax.xml.parsers.ParserConfigurationException;

import org.apache.http.HttpResponse;
import org.apache.http.client.ResponseHandler;
import org.apache.http.util.EntityUtils;
import org.xml.sax.SAXException;

public abstract class StringResponseHandler implements
		ResponseHandler<String> {

	public abstract void handleBody(String bodyStr) throws SAXException, ParserConfigurationException;
	
	public String readBody(HttpResponse response) throws IOException {
		// UTF-8 applies only when the entity declares no charset; with no entity, handleBody
		// receives null.
		final String bodyStr = response.getEntity()==null?null:EntityUtils.toString(response.getEntity(), "UTF-8");
		try{
			handleBody(bodyStr);
		}catch(SAXException e){
			e.printStackTrace();
			throw new RuntimeException(e.toString());
		} catch (ParserConfigurationException e) {
			e.printStackTrace();
			throw new RuntimeException(e.toString());
		}catch(Exception e){
			e.printStackTrace();
			throw new RuntimeException(e.toString());
		}
		return bodyStr;
	}

	@Override
	public String handleResponse(HttpResponse response) throws IOException {
		return readBody(response);
	}

}
