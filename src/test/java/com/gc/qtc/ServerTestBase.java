package com.gc.qtc;

import org.junit.AfterClass;
import org.junit.BeforeClass;

import stubs.StubServer;

/**
 * Base of the tests that reach the server replacement: starts it in this JVM, on the port the app's
 * base URL setting names (qtc.server.port), for the test class, with a fresh copy of its seed.
 */
public abstract class ServerTestBase {
    protected static StubServer Server;

    @BeforeClass
    public static void StartServer() throws Exception {
        // each surefire fork its own port (the first free one from the base on, as forks run side by
        // side), set before the app's Constants read it
        for (int port = Integer.getInteger("qtc.test.port", 18090); Server == null; port++) {
            try {
                Server = StubServer.Start(port);
                System.setProperty("qtc.server.port", String.valueOf(port));
            } catch (java.net.BindException taken) {
                if (port > Integer.getInteger("qtc.test.port", 18090) + 50) throw taken;
            }
        }
    }

    @AfterClass
    public static void StopServer() {
        Server.Stop();
        Server = null;
    }
}
