package org.ow2.carol.cmi.test;

/**
 * The Hello remote object exported over JRMP: the RMI runtime hands
 * JRMPHelloServer_Stub to its clients.
 */
public class JRMPHelloServer extends java.rmi.server.UnicastRemoteObject implements TestItf {

    /**
     * The super constructor exports this object on an anonymous port, so construction can throw
     * RemoteException.
     */
    public JRMPHelloServer() throws java.rmi.RemoteException {
        super();
    }

    public void display() throws java.rmi.RemoteException {
        System.out.println("Hello World (JRMP)");
    }
}
