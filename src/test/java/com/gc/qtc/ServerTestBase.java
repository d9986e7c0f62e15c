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
        // each surefire fork its own port, set before the app's Constants read it
        // (surefire may leave the fork number blank: then the JVM's pid tells the forks apart)
        String fork = System.getProperty("qtc.fork", "0");
        System.setProperty("qtc.server.port", String.valueOf(Integer.getInteger("qtc.test.port", 18090) + (fork.matches("\\d+") ? Integer.parseInt(fork) : (int) (ProcessHandle.current().pid() % 100))));
        Server = StubServer.Start(Integer.parseInt(System.getProperty("qtc.server.port")));
    }

    @AfterClass
    public static void StopServer() {
        Server.Stop();
    }
}
