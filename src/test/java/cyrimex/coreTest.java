/*
 * Tests that core.main serves Hello World at / and 404 elsewhere on the given port, and that core
 * keeps identity equality and refuses cloning.
 */
package cyrimex;

import static org.junit.Assert.*;

import java.net.HttpURLConnection;
import java.net.ServerSocket;
import java.net.URL;
import org.junit.Test;

public class coreTest{
	@Test
	public void servesHelloAndNotFound() throws Exception{
		int port;
		// Binding port 0 lets the OS pick a free port, and the socket is closed before main binds
		// it.
		try(ServerSocket s = new ServerSocket(0))
			{port = s.getLocalPort();}
		core.main(new String[]{String.valueOf(port)});
		HttpURLConnection c = (HttpURLConnection) new URL("http://localhost:" + port + "/").openConnection();
		assertEquals(200, c.getResponseCode());
		assertEquals("Hello World", new String(c.getInputStream().readAllBytes(), "UTF-8"));
		c = (HttpURLConnection) new URL("http://localhost:" + port + "/missing").openConnection();
		assertEquals(404, c.getResponseCode());
	}

	@Test(expected = CloneNotSupportedException.class)
	public void keepsObjectBehaviour() throws Exception{
		core c = new core();
		assertTrue(c.equals(c));
		assertFalse(c.equals(new core()));
		// The test passes only if clone throws CloneNotSupportedException.
		c.clone();
	}
}
