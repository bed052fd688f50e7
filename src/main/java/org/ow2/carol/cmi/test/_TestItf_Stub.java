/*
 * Client-side RMI-IIOP stub for TestItf. display() calls the servant directly when the object is
 * local; otherwise it sends a "display" request through the ORB. Failures from either path are
 * turned into RMI exceptions.
 */
package org.ow2.carol.cmi.test;

public class _TestItf_Stub extends javax.rmi.CORBA.Stub implements org.ow2.carol.cmi.test.TestItf {

	/**
	 * Same repository id that _IIOPHelloServer_Tie returns from _ids().
	 */
	private static final String[] _type_ids = {
		"RMI:org.ow2.carol.cmi.test.TestItf:0000000000000000"
	};

	public String[] _ids() {
		return _type_ids;
	}

	public _TestItf_Stub() {
		super();
	}


	// for display
	public void display() throws java.rmi.RemoteException {
		if(javax.rmi.CORBA.Util.isLocal(this)) {
			org.omg.CORBA.portable.ServantObject so = _servant_preinvoke("display", org.ow2.carol.cmi.test.TestItf.class);
			if (so == null) {
				display();
				return;
			}
			try {
				((org.ow2.carol.cmi.test.TestItf)so.servant).display();
			} catch (java.lang.Throwable ex) {
                // The exception is copied through the ORB before wrapping, so the caller gets the
                // same copying a remote call would give.
                throw javax.rmi.CORBA.Util.wrapException((java.lang.Throwable)javax.rmi.CORBA.Util.copyObject(ex, _orb()));
			} finally {
				_servant_postinvoke(so);
			}
		} else {
			try {
				org.omg.CORBA.portable.InputStream __is = null;
				try {
					org.omg.CORBA.portable.OutputStream __os =_request("display",true);
					_invoke(__os);
					return;
				}catch(org.omg.CORBA.portable.ApplicationException ex) {
					__is = ex.getInputStream();
					// display() declares no application exceptions, so the repository id read here
					// is only reported through UnexpectedException.
					java.lang.String _id = __is.read_string();
					throw new java.rmi.UnexpectedException(_id);
				}catch(org.omg.CORBA.portable.RemarshalException ex) {
					// The ORB asked for the request to be sent again, so the whole call is
					// retried.
					display();
				}finally {
					_releaseReply(__is);
				}
			}catch(org.omg.CORBA.SystemException ex) {
				throw javax.rmi.CORBA.Util.mapSystemException(ex);
			}
		}
	}

}
