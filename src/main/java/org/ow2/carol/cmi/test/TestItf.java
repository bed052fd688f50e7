/*
 * Remote interface with one no-argument display() call.
 */
package org.ow2.carol.cmi.test;

public interface TestItf extends java.rmi.Remote  {
    public void display() throws java.rmi.RemoteException;
}
