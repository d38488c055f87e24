/*
 * Builds a JSSE SSLContext for a given protocol from the default certification properties file,
 * which is reread on every call. Key managers come from the client keystore for two-way
 * authentication, and trust managers come from the configured trust store or, when none is
 * configured, from the JVM default. Apart from NoSuchAlgorithmException from
 * SSLContext.getInstance, every failure is logged rather than thrown, and each helper closes the
 * stream it opened whatever the outcome.
 */
package com.lansabex.ocp.sdk.protocol.base.tcp;

import com.lansabex.ocp.sdk.protocol.base.CertificationProperty;

import java.io.IOException;
import java.io.InputStream;
import java.security.KeyManagementException;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.UnrecoverableKeyException;
import java.security.cert.CertificateException;
import java.util.logging.Logger;

import javax.net.ssl.KeyManager;
import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;

public class SslContextMgmt {

    private static final Logger LOGGER = Logger.getLogger(SslContextMgmt.class.getName());
    
    private void closeQuietly(InputStream is){
        try {
            if (is != null) {
                is.close();
            }
        } catch (IOException e) {
            LOGGER.warning("===> Fail to close the file(input-stream) : \n"+ e.toString());
        }
    }
    
    /**
     * If a configured trust store fails to load this logs and returns an empty array, so no server
     * is trusted; SSLContext.init falls back to the default trust managers only on null.
     */
    private TrustManager[] getOneWayProcess(CertificationProperty certificationProperty){
        // A null stream leaves tks null; TrustManagerFactory.init(null) then uses the JVM's
        // default trust store, which is the public-certificate path.
        final InputStream trustStoreStream = certificationProperty.getTrustKeyStroeUsingInputStream();
        KeyStore tks = null;
        TrustManagerFactory tmf ;
        TrustManager[] trustManagers = null;
        try {
            if( trustStoreStream == null){
                LOGGER.warning("===============================> Cannnot read your cert property File. and will use Public authentication file. by Java default.\n"
                        + "===> The SDK is using public certification now !!");
            }else{
                LOGGER.warning("===============================> The SDK is using private certification now !!");
                trustManagers = new TrustManager[0];
                tks = KeyStore.getInstance(KeyStore.getDefaultType());
                // An unset password arrives as "" and becomes an empty char array rather than
                // null.
                tks.load(trustStoreStream, certificationProperty.getTrustStorePassword().toCharArray());
            }
            
            tmf = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            // With a loaded private store, only the certificates in that store are trusted, not
            // the JVM defaults.
            tmf.init(tks);
            trustManagers = tmf.getTrustManagers();
            
        } catch (NoSuchAlgorithmException e) {
            LOGGER.warning("===> Fail to generation TrustManagerFactory.getDefaultAlgorithm()" + e.toString());
        } catch (KeyStoreException e) {
            LOGGER.warning("===> Fail to generation. KeyStore.getDefaultType() is wrong.\n" + e.toString());
        } catch (CertificateException e) {
            LOGGER.warning("===> Fail to load keystore[1]. Occur CertificateException.\n" + e.toString());
        } catch (IOException e) {
            LOGGER.warning("===> Fail to load keystore[2]. Occur IOException.\n" + e.toString());
        }finally{
            // Runs on every path, including the null-stream one, because closeQuietly ignores
            // null.
            closeQuietly(trustStoreStream);
        }
        
        return trustManagers;
    }
    
    /**
     * Returns null when no client keystore is configured or when any step fails; SSLContext.init
     * treats null key managers as having no client certificate, so the handshake is one-way only.
     * The factory is requested before the null check, so a missing default algorithm is logged
     * even in one-way mode.
     */
    private KeyManager[] getTwoWayProcess(CertificationProperty certificationProperty){
        final InputStream keyStoreStream = certificationProperty.getClientKeyStroeUsingInputStream();

        KeyManager[] keyManagers= null;
        try {
            KeyManagerFactory kmf = KeyManagerFactory.getInstance(
                    KeyManagerFactory.getDefaultAlgorithm());
            if( keyStoreStream == null){
                LOGGER.warning("===============================> Cannnot read your cert property File.");
            }else{
                KeyStore ks = KeyStore.getInstance(KeyStore.getDefaultType());
                // The store password opens the keystore file, while the separate key password
                // below recovers the private keys; a wrong key password raises
                // UnrecoverableKeyException, which is logged, and null is returned.
                ks.load(keyStoreStream, certificationProperty.getKeyStorePassword().toCharArray());
                kmf.init(ks,certificationProperty.getKeyStoreKeyPassword().toCharArray());
                keyManagers = kmf.getKeyManagers();
                LOGGER.info("===============================> Succss to generate KeyManager.");
            }
        } catch (NoSuchAlgorithmException e) {
            LOGGER.warning("===> Fail to generation KeyManagerFactory.getDefaultAlgorithm() : NoSuchAlgorithmException\n" +e.toString());
        } catch (KeyStoreException e) {
            LOGGER.warning("===> Fail to generation KeyStore.getDefaultType() : KeyStoreException\n" +e.toString());
        } catch (CertificateException  e) {
            LOGGER.warning("===> Fail to load[1] Keystore.getKeyStorePassword() : CertificateException\n" +e.toString());
        } catch (IOException e) {
            LOGGER.warning("===> Fail to load[2] Keystore : IOException\n" +e.toString());
        } catch (UnrecoverableKeyException e) {
            LOGGER.warning("===> Fail to init KeyManager.getKeyStoreKeyPassword() : UnrecoverableKeyException\n" +e.toString());
        }finally{
            closeQuietly(keyStoreStream);
        }
        return keyManagers;
    }
    
    public SSLContext makeSslContext(String protocol) throws NoSuchAlgorithmException{

        // An empty protocol is only logged; execution still goes on to SSLContext.getInstance with
        // it.
        if( protocol.isEmpty() ){
            LOGGER.warning("Illegal argument. you have to define ssl insatnce type (ex. TLS)");
        }
        SSLContext sslContext = SSLContext.getInstance(protocol);
        // A fresh instance always reads SSL_DEFAULT_FILE, so this method cannot use a custom
        // properties file name.
        CertificationProperty certificationProperty = new CertificationProperty();
        try {
            // Arguments are evaluated left to right, so the client keystore is opened and closed
            // before the trust store; the null third argument leaves the choice of SecureRandom to
            // the JSSE provider.
            sslContext.init(getTwoWayProcess(certificationProperty), getOneWayProcess(certificationProperty),  null);
        } catch (KeyManagementException e) {
            LOGGER.warning("===> Fail to init SSLContext : KeyManagementException\n" +e.toString());
        }
        return  sslContext;
    }
}
