/*
 * Reads SSL/DTLS key-material settings once per instance from a classpath properties file into
 * g_properties and hands them out as strings, a boolean, or classpath input streams for the client
 * keystore and the trust store. Getters never reread the file. Missing or blank keys come back as
 * "", which the stream getters treat as "not configured": a blank KEYSTORE yields no client
 * stream, and a blank TRUST_KEYSTORE or a true TRUST_KEYSTORE_PUBLIC_YN yields no trust stream.
 * Each stream getter opens a new stream per call and keeps no reference to it, so the caller must
 * close it.
 */
package com.lansabex.ocp.sdk.protocol.base;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.util.Properties;
import java.util.logging.Logger;

public class CertificationProperty {

    private static final Class<?> CCLASS = CertificationProperty.class;
    private static final Logger LOGGER = Logger.getLogger(CCLASS.getName());
    private final Properties g_properties = new Properties();

    public static final String SSL_DEFAULT_FILE = "client_ssl_mode.properties";

    public static final String KEYSTORE             = "KEYSTORE";
    public static final String KEYSTORE_PASSWORD    = "KEYSTORE_PASSWORD";
    public static final String KEYSTORE_KEY_PASSWORD= "KEYSTORE_KEY_PASSWORD";
    public static final String KEY_TYPE             = "KEY_TYPE";


    public static final String TRUST_KEYSTORE          = "TRUST_KEYSTORE";
    public static final String TRUST_KEYSTORE_PASSWORD = "TRUST_KEYSTORE_PASSWORD";
    public static final String TRUST_KEYSTORE_PUBLIC_YN= "TRUST_KEYSTORE_PUBLIC_YN";
    
    public static final String CERT_CHAIN_ALIAS= "CERT_CHAIN_ALIAS";
    
    
    
    public CertificationProperty(){
        setPropertyFileToThis(null);
    }

    public CertificationProperty(String SSL_PROPERTY_FILE){
        this.setPropertyFileToThis(SSL_PROPERTY_FILE);
    }
    
    /**
     * Null and empty values both become "", so no getter here returns null and callers compare
     * against "" instead; the missing key is logged only at CONFIG level.
     */
    private String getProperty(String key){
        String value = g_properties.getProperty(key);
        if(value == null || value.isEmpty()){
            LOGGER.config(">>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>> "+key+" value is empty. ");
            value = "";
        }
        return value;
    }
    
    /**
     * A null or empty name falls back to SSL_DEFAULT_FILE, so both constructors end up reading a
     * file even when none is named.
     */
    private void setPropertyFileToThis(String SSL_PROPERTY_FILE) {

		if (SSL_PROPERTY_FILE == null || SSL_PROPERTY_FILE.isEmpty()) {
			SSL_PROPERTY_FILE = SSL_DEFAULT_FILE;
		}
		// The resource-root lookup only feeds the log; the file itself is located by name further
		// down.
		URL url = CCLASS.getClassLoader().getResource("");
		if (url == null) {
			url = CCLASS.getClassLoader().getResource("/");
			if (url == null) {
				LOGGER.info("Cannot Reasd your default path (/)");
			} else {
				LOGGER.info("URL : " + url.toString());
			}
		} else {
			LOGGER.info("URL : " + url.toString());
		}
		InputStream isFileToRead = CCLASS.getClassLoader().getResourceAsStream(SSL_PROPERTY_FILE);
		try {
			final Properties tmpProperties = new Properties();
			// When the plain name is not found, the lookup is retried once with a leading "/"
			// before giving up.
			if (isFileToRead == null) {
				LOGGER.warning("You don't have any SSL property file (fine name) : " + SSL_PROPERTY_FILE);
				isFileToRead = CCLASS.getClassLoader().getResourceAsStream("/" + SSL_PROPERTY_FILE);
			}
			// If neither lookup finds the file, tmpProperties stays empty and every getter returns
			// "".
			if (isFileToRead != null) {
				tmpProperties.load(isFileToRead);
			}
			// Loading into a temporary Properties first means an IOException partway through load
			// skips this putAll, so g_properties never holds a partial file.
			g_properties.putAll(tmpProperties);
		} catch (IOException e) {
			LOGGER.warning("caught exception:: " + e.toString());
		} finally {
			if (isFileToRead != null) {
				try {
					isFileToRead.close();
				} catch (IOException e) {
                    LOGGER.warning("caught exception:: " + e.toString());
                }
			}
		}
    }

    public String getCertChainAlias(){
    	return getProperty(CertificationProperty.CERT_CHAIN_ALIAS);	
    }
    
    /**
     * Returns null when KEYSTORE is blank; otherwise the named classpath resource, which can
     * itself be null if that resource does not exist.
     */
    public InputStream getClientKeyStroeUsingInputStream(){
        // client keystore
        InputStream inputStream;
        if( "".equals(this.getProperty(CertificationProperty.KEYSTORE))){
                LOGGER.info(">>>>>>>>>>>>> You can use 1-way-SSL/DTLS only, cause you didn't enter 'KEYSTORE' value, in ssl_mode_properties.");
                inputStream = null;
        }else{
                inputStream =  CCLASS.getClassLoader().getResourceAsStream(this.getProperty(CertificationProperty.KEYSTORE));
        }
        return inputStream;
    }

    
    public String getKeyStore(){
        return this.getProperty(CertificationProperty.KEYSTORE);
    }
    
    public String getKeyStoreKeyPassword(){
        return this.getProperty(CertificationProperty.KEYSTORE_KEY_PASSWORD);
    }
    public String getKeyStorePassword(){
        return this.getProperty(CertificationProperty.KEYSTORE_PASSWORD);
    }
    public String getKeyType(){
        return this.getProperty(CertificationProperty.KEY_TYPE);
    }
    /**
     * Boolean.parseBoolean is true only for "true" in any letter case, so "", "Y" or "yes" all
     * give false.
     */
    public boolean getPublicCertYn(){
        return Boolean.parseBoolean(this.getProperty(CertificationProperty.TRUST_KEYSTORE_PUBLIC_YN));
    }
    public String getTrustKeyStore(){
        return this.getProperty(CertificationProperty.TRUST_KEYSTORE);
    }
    
    public InputStream getTrustKeyStroeUsingInputStream(){
        LOGGER.info("You set the SSL, checking trust keystore, now.");
        InputStream inputStream;
        // The public flag wins over a configured path: TRUST_KEYSTORE=trust.jks with
        // TRUST_KEYSTORE_PUBLIC_YN=TRUE still returns null.
        if( "".equals(this.getProperty(CertificationProperty.TRUST_KEYSTORE)) || 
                    Boolean.parseBoolean(this.getProperty(CertificationProperty.TRUST_KEYSTORE_PUBLIC_YN)) ){
                LOGGER.info("Public certification, cause you didn't enter 'TRUST_KEYSTORE' value, in ssl_mode_properties.");
                inputStream = null;
        }else{
                inputStream =  CCLASS.getClassLoader().getResourceAsStream(this.getProperty(CertificationProperty.TRUST_KEYSTORE));
        }
        
        return inputStream;
    }
    public String getTrustStorePassword(){
        return this.getProperty(CertificationProperty.TRUST_KEYSTORE_PASSWORD);
    }
}
