package org.ow2.carol.cmi.test;

/**
 * The Hello remote object exported over IIOP: the ORB pairs it with
 * _IIOPHelloServer_Tie by name.
 */
public class IIOPHelloServer extends javax.rmi.PortableRemoteObject implements TestItf {

    /**
     * The super constructor exports this object over IIOP, so construction can throw
     * RemoteException.
     */
    public IIOPHelloServer() throws java.rmi.RemoteException {
        super();
    }

    public void display() throws java.rmi.RemoteException {
        System.out.println("Hello World (IIOP)");
    }
}
