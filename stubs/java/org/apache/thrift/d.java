package org.apache.thrift;

/**
 * Stand-in for the MiPush SDK's renamed copy of thrift's TException; no registry serves that SDK.
 * It is the real TException underneath.
 */
public class d extends TException {
}
