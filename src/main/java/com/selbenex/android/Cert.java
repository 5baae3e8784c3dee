/*
 * Reads certificates two ways: getCertificate loads a PKCS12 key store from a stream and returns
 * the certificate stored under its first alias, while main parses one X.509 certificate from the
 * file named by the first argument, or a built-in path, and prints its serial number. Failures are
 * printed, and getCertificate then returns null.
 */
package com.selbenex.android;

import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.InputStream;
import java.security.KeyStore;
import java.security.cert.Certificate;
import java.security.cert.CertificateException;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;
import java.util.Enumeration;

public class Cert {

    public static Certificate getCertificate(InputStream fis) {
        try {
            KeyStore ks = KeyStore.getInstance("PKCS12");
            char[] nPassword = null;
            if ("KEYSTORE_PASSWORD_PLACEHOLDER" == null || "KEYSTORE_PASSWORD_PLACEHOLDER".trim().equals("")) {
                nPassword = null;
            } else {
                nPassword = "KEYSTORE_PASSWORD_PLACEHOLDER".toCharArray();
            }
            ks.load(fis, nPassword);
            // The stream is closed only after a successful load, so it stays open if load throws.
            fis.close();
            Enumeration<String> aliases = ks.aliases();
            String keyAlias = null;
            // Only the first alias from the enumeration is used.
            if (aliases.hasMoreElements()) {

                keyAlias = aliases.nextElement();
            }
            return ks.getCertificate(keyAlias);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Reached only when a step in the try block threw.
        return null;
    }
    public static final void main(String[] args) throws FileNotFoundException {
        String testLavaCer= "D:\\Code\\git\\strongswan\\src\\frontends\\android\\app\\src\\main\\assets\\cert.der";
        InputStream fis = new FileInputStream(args.length > 0 ? args[0] : testLavaCer);
        X509Certificate certificate = null;
        try {
            CertificateFactory certificatefactory = CertificateFactory.getInstance("X.509");
            // An X.509 factory yields X509Certificate objects, so the cast holds for a successful
            // parse.
            certificate = (X509Certificate)certificatefactory.generateCertificate(fis);
        } catch (CertificateException e) {
            e.printStackTrace();
        }
        System.out.println(certificate.getSerialNumber());
    }
}
