package org.ow2.carol.cmi.test;

/**
 * TEST : Make the class that the rmi compiler(rmic) will generate for JRMP
 * 1. replace every occurrence of J by the name of the class
 * 2. remove methods for which is not in exported interfaces : serialVersionUID !
 * 3. make all methods of the interface.
 * 4. verify all methods have the serialVersionUID correct
 */
public final class JRMPHelloServer_Stub
extends java.rmi.server.RemoteStub
implements TestItf, java.rmi.Remote {
    /**
     * Looked up once at class load; if TestItf has no "display", class initialization fails with
     * NoSuchMethodError.
     */
    private static java.lang.reflect.Method $method_display_0;

// Stub serialVersionUID
    private static final long serialVersionUID = 2;

    static {
        try {
            $method_display_0 = TestItf.class.
                                getMethod("display", new java.lang.Class[] {});

        }
        catch (java.lang.NoSuchMethodException e) {
            throw new java.lang.NoSuchMethodError(
                    "stub class initialization failed");
        }
    }

    public JRMPHelloServer_Stub(java.rmi.server.RemoteRef ref) {
        super(ref);
    }

    public void display()throws
    java.rmi.RemoteException {
        try {
            // The long is the method hash, which must match the server's hash for display().
            // Arguments are null because display takes none.
            ref.invoke(this, $method_display_0, null, 4729680865121803495L);
        }
        catch (java.lang.RuntimeException e) {
            throw e;
        }
        catch (java.rmi.RemoteException e) {
            throw e;
        }
        catch (java.lang.Exception e) {
            // display declares only RemoteException, so other checked exceptions are wrapped.
            throw new java.rmi.UnexpectedException(
                    "undeclared checked exception", e);
        }
    }
}
