package org.ow2.carol.cmi.test;

import java.rmi.registry.LocateRegistry;
import java.rmi.registry.Registry;
import java.rmi.server.UnicastRemoteObject;

import javax.rmi.PortableRemoteObject;

import org.omg.CORBA.ORB;

/**
 * Starts the Hello servers, one over JRMP and one over IIOP, and calls
 * each of them once through its stub.
 */
public class Hello {

    public static void main(String[] args) throws Exception {
        // Without an argument the standard registry port 1099 is used. A non-numeric argument
        // throws NumberFormatException.
        int port = args.length > 0 ? Integer.parseInt(args[0]) : Registry.REGISTRY_PORT;

        // JRMP: the registry hands the client a JRMPHelloServer_Stub
        Registry registry = LocateRegistry.createRegistry(port);
        JRMPHelloServer jrmpServer = new JRMPHelloServer();
        registry.rebind("hello", jrmpServer);
        TestItf jrmp = (TestItf) LocateRegistry.getRegistry("localhost", port).lookup("hello");
        jrmp.display();
        // Both the server and the registry are unexported, so no exported object keeps the JVM
        // running after main. true forces this even with calls still in progress.
        UnicastRemoteObject.unexportObject(jrmpServer, true);
        UnicastRemoteObject.unexportObject(registry, true);

        // IIOP: the server's _IIOPHelloServer_Tie answers the client's _TestItf_Stub
        ORB orb = ORB.init(new String[0], null);
        IIOPHelloServer iiopServer = new IIOPHelloServer();
        // The tie must be connected to an ORB before the stub can be turned into an IOR.
        javax.rmi.CORBA.Util.getTie(iiopServer).orb(orb);
        String ior = orb.object_to_string((org.omg.CORBA.Object) PortableRemoteObject.toStub(iiopServer));
        TestItf iiop = (TestItf) PortableRemoteObject.narrow(orb.string_to_object(ior), TestItf.class);
        iiop.display();
        PortableRemoteObject.unexportObject(iiopServer);
        // shutdown(true) waits for pending requests before destroy frees the ORB.
        orb.shutdown(true);
        orb.destroy();
    }
}
