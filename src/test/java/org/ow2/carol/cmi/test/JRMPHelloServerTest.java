/*
 * Checks that a client looked up from an RMI registry is a JRMPHelloServer_Stub and that its two
 * calls print on the server side. The test starts its own registry on a free port, binds the
 * server, looks it up through a fresh registry reference and captures stdout around the calls. The
 * finally block then restores stdout and unexports both the server and the registry.
 */
package org.ow2.carol.cmi.test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.net.ServerSocket;
import java.rmi.registry.LocateRegistry;
import java.rmi.registry.Registry;
import java.rmi.server.UnicastRemoteObject;

import org.junit.Test;

public class JRMPHelloServerTest {

    @Test
    public void displayGoesThroughStub() throws Exception {
        int port;
        // Port 0 makes the system pick a free port. The socket is closed at once so that the
        // registry can bind that port.
        try (ServerSocket socket = new ServerSocket(0)) {
            port = socket.getLocalPort();
        }
        Registry registry = LocateRegistry.createRegistry(port);
        JRMPHelloServer server = new JRMPHelloServer();
        PrintStream out = System.out;
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try {
            registry.rebind("hello", server);
            TestItf client = (TestItf) LocateRegistry.getRegistry("localhost", port).lookup("hello");
            assertTrue(client instanceof JRMPHelloServer_Stub);
            System.setOut(new PrintStream(bytes, true));
            client.display();
            client.display();
        } finally {
            // Stdout is restored before the unexports, so later output and assertion messages
            // print normally.
            System.setOut(out);
            UnicastRemoteObject.unexportObject(server, true);
            UnicastRemoteObject.unexportObject(registry, true);
        }
        String line = "Hello World (JRMP)" + System.lineSeparator();
        // Server and client share this JVM, so the server's output lands in bytes.
        assertEquals(line + line, bytes.toString());
    }
}
