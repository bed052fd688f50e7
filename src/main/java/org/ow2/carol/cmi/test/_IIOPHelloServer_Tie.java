package org.ow2.carol.cmi.test;

import org.omg.CORBA.SystemException;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.ResponseHandler;

/**
 * This class is an implementation of the TIE design pattern.
 *
 */
public class _IIOPHelloServer_Tie
    extends org.omg.CORBA_2_3.portable.ObjectImpl
    implements javax.rmi.CORBA.Tie {
	private IIOPHelloServer target = null;

	/**
	 * Must match the id in _TestItf_Stub so the stub and tie agree on the interface.
	 */
	private static final String[] _type_ids = {
		"RMI:org.ow2.carol.cmi.test.TestItf:0000000000000000"
	};


	// implementation of ids() which is called by the server-side ORB when
	// deciding how to dispatch remote methods to this TIE
	public String[] _ids() {
		return _type_ids;
	}

	public _IIOPHelloServer_Tie() {
		super();
	}

	// dispatches remote method calls to target class according to operation
	public OutputStream _invoke(String method, InputStream __is, ResponseHandler
								__rh) throws SystemException {
		OutputStream out = null;

        try {
            org.omg.CORBA_2_3.portable.InputStream in = (org.omg.CORBA_2_3.portable.InputStream)__is;

            // Only "display" is dispatched. Any other operation gets BAD_OPERATION, which the
            // SystemException clause rethrows unchanged.
            if (method.equals("display")) {
                // If setTarget was never called, target is null, and the resulting exception
                // reaches the client as UnknownException.
                target.display();
                // The reply is created only after display returns. Nothing is written to it
                // because display returns void.
                out = __rh.createReply();
            } else {
                throw new org.omg.CORBA.BAD_OPERATION();
            }
        }catch(org.omg.CORBA.SystemException ex) {
            throw ex;
        }catch(java.lang.Throwable ex) {
            // Any non-system failure, including a RemoteException from display, is sent wrapped as
            // UnknownException.
            throw new org.omg.CORBA.portable.UnknownException(ex);
        }

		return out;
	}

	// implementation of deactivate() from javax.rmi.CORBA.Tie
	public void deactivate() {
            // Disconnect from the ORB before dropping the delegate that _orb() relies on.
            _orb().disconnect(this);
            _set_delegate(null);
            target = null;
	}

	// implementation of getTarget() from javax.rmi.CORBA.Tie
	public java.rmi.Remote getTarget() {
		return target;
	}

	// implementation of orb() from javax.rmi.CORBA.Tie
	public org.omg.CORBA.ORB orb() {
		return _orb();
	}

	// implementation of orb(orb) from javax.rmi.CORBA.Tie
	public void orb(org.omg.CORBA.ORB orb) {
		orb.connect(this);
	}

	// implementation of setTarget(target) from javax.rmi.CORBA.Tie
	public void setTarget(java.rmi.Remote target) {
		// Throws ClassCastException for any target that is not an IIOPHelloServer.
		this.target = (org.ow2.carol.cmi.test.IIOPHelloServer)target;
	}

	// implementation of thisObject() from javax.rmi.CORBA.Tie
	public org.omg.CORBA.Object thisObject() {
		return this;
	}

}
