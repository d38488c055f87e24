/*
 * Builds a client-only Scandium DTLS connector that trusts the certificate chain stored under
 * CERT_CHAIN_ALIAS in a JKS trust store, binds to an ephemeral local port and offers a single
 * ECDHE-ECDSA cipher suite. Properties are reread from the default file on each call, and any
 * keystore or I/O failure is logged and turned into a null return.
 */
package com.lansabex.ocp.sdk.protocol.base.udp;

import com.lansabex.ocp.sdk.protocol.base.CertificationProperty;

import java.io.IOException;
import java.io.InputStream;
import java.net.InetSocketAddress;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.cert.Certificate;
import java.security.cert.CertificateException;
import java.util.logging.Logger;

import org.eclipse.californium.scandium.DTLSConnector;
import org.eclipse.californium.scandium.config.DtlsConnectorConfig;
import org.eclipse.californium.scandium.dtls.cipher.CipherSuite;

public class DtlsConnectorMgmt {

    private static final Logger LOGGER = Logger.getLogger(DtlsConnectorMgmt.class.getName());

    private static void closeQuietly(InputStream is){
        try {
            if (is != null) {
                is.close();
            }
        } catch (IOException e) {
            LOGGER.warning("===> Fail to close the file(input-stream) : \n"+ e.toString());
        }
    }
    
    public DTLSConnector makeDtlsConnector(){
        final CertificationProperty certificationProperty = new CertificationProperty();
        KeyStore tks = null;

        InputStream trustStoreInputStream = null;
        try {
            tks = KeyStore.getInstance("JKS");
            // This may be null when the trust store is blank or flagged public;
            // KeyStore.load(null, ...) then creates an empty keystore, so the chain lookup below
            // finds nothing.
            trustStoreInputStream = certificationProperty.getTrustKeyStroeUsingInputStream();
            tks.load(trustStoreInputStream, certificationProperty.getTrustStorePassword().toCharArray());

            // getCertificateChain returns null when the alias is absent or holds only a trusted
            // certificate entry rather than a key entry.
            final Certificate[] trustedCertificates = tks.getCertificateChain(certificationProperty.getCertChainAlias());
            // Port 0 lets the operating system choose a free local port.
            final DtlsConnectorConfig.Builder builder = new DtlsConnectorConfig.Builder(new InetSocketAddress(0));
            builder.setTrustStore(trustedCertificates);
            // With only this suite offered, the server must support
            // TLS_ECDHE_ECDSA_WITH_AES_128_CCM_8 or the handshake cannot complete.
            builder.setSupportedCipherSuites(new CipherSuite[]{CipherSuite.TLS_ECDHE_ECDSA_WITH_AES_128_CCM_8});
            builder.setClientOnly();
            
            return new DTLSConnector(builder.build(), null);
        } catch (KeyStoreException | NoSuchAlgorithmException | CertificateException | IOException e) {
            LOGGER.warning("===> Fail to generation KeyStore.getDefaultType() : KeyStoreException\n"+ e.getMessage());
        }finally{
            closeQuietly(trustStoreInputStream);
        }
        
        // Reached only after one of the caught exceptions, so callers must check for null.
        return null;
    }
}
