/*
 * Checks that calls on the IIOP Hello server pass through the generated stub and tie, that unknown
 * operations are refused and that calls fail once the server is unexported. Before each test,
 * setUp builds a fresh ORB, server and client. The client is made by turning the server's stub
 * into an IOR string and back, so it reaches the server through the ORB. After each test, tearDown
 * shuts down and destroys that ORB.
 */
package org.ow2.carol.cmi.test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.rmi.NoSuchObjectException;

import javax.rmi.PortableRemoteObject;
import javax.rmi.CORBA.Util;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.ORB;

public class IIOPHelloServerTest {
    private ORB orb;
    private IIOPHelloServer server;
    private TestItf client;

    @Before
    public void setUp() throws Exception {
        orb = ORB.init(new String[0], null);
        server = new IIOPHelloServer();
        // Connects the server's tie to this ORB, so the stub made next can be turned into an IOR.
        Util.getTie(server).orb(orb);
        String ior = orb.object_to_string((org.omg.CORBA.Object) PortableRemoteObject.toStub(server));
        // The IOR string gives back a plain CORBA reference, and narrow turns it into a TestItf
        // stub.
        client = (TestItf) PortableRemoteObject.narrow(orb.string_to_object(ior), TestItf.class);
    }

    @After
    public void tearDown() {
        orb.shutdown(true);
        orb.destroy();
    }

    @Test
    public void displayGoesThroughStubAndTie() throws Exception {
        assertTrue(Util.getTie(server) instanceof _IIOPHelloServer_Tie);
        assertTrue(client instanceof _TestItf_Stub);
        PrintStream out = System.out;
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        // Autoflush is on, so each println reaches bytes as soon as it is written.
        System.setOut(new PrintStream(bytes, true));
        try {
            client.display();
            client.display();
        } finally {
            System.setOut(out);
        }
        String line = "Hello World (IIOP)" + System.lineSeparator();
        // Two calls give two lines, for example "Hello World (IIOP)\n" twice where the line
        // separator is "\n".
        assertEquals(line + line, bytes.toString());
    }

    /**
     * The dynamic request names an operation the tie does not serve, and the test expects
     * BAD_OPERATION.
     */
    @Test(expected = BAD_OPERATION.class)
    public void unknownOperationIsRefused() {
        ((org.omg.CORBA.Object) client)._request("undisplay").invoke();
    }

    @Test
    public void displayAfterUnexportFails() throws Exception {
        // After unexport, the tie no longer serves the object, so the stub's call is expected to
        // raise NoSuchObjectException.
        PortableRemoteObject.unexportObject(server);
        try {
            client.display();
            fail("display() answered after unexport");
        } catch (NoSuchObjectException expected) {
        }
    }
}
