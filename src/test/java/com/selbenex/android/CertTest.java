/*
 * Checks Cert against fixture files: getCertificate must return the "first" entry's certificate,
 * or null for non-keystore bytes, and main must print a certificate file's serial number or throw
 * when the file is absent.
 */
package com.selbenex.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.PrintStream;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;

import org.junit.Test;

public class CertTest {

    // store.p12 holds the entries "first" and "second", made with keytool under the password Cert.java names;
    // first.der is the certificate of "first", exported from it.
    private static final String DIR = "src/test/resources/";

    /**
     * Parses first.der straight through the X.509 factory, so expected values never depend on
     * Cert's own parsing.
     */
    private static X509Certificate first() throws Exception {
        return (X509Certificate) CertificateFactory.getInstance("X.509").generateCertificate(new FileInputStream(DIR + "first.der"));
    }

    @Test
    public void getCertificateReturnsFirstAlias() throws Exception {
        assertEquals(first(), Cert.getCertificate(new FileInputStream(DIR + "store.p12")));
    }

    @Test
    public void getCertificateOfNoKeystoreIsNull() {
        // Loading these bytes must give null, not an exception.
        assertNull(Cert.getCertificate(new ByteArrayInputStream("not a keystore".getBytes())));
    }

    @Test
    public void mainPrintsSerialNumber() throws Exception {
        PrintStream out = System.out;
        ByteArrayOutputStream printed = new ByteArrayOutputStream();
        // Captures what main prints; the finally restores System.out even if main throws.
        System.setOut(new PrintStream(printed));
        try {
            Cert.main(new String[] {DIR + "first.der"});
        } finally {
            System.setOut(out);
        }
        // Trim drops surrounding whitespace before comparing with the serial's decimal form.
        assertEquals(first().getSerialNumber().toString(), printed.toString().trim());
    }

    @Test(expected = FileNotFoundException.class)
    public void mainOfMissingFileThrows() throws Exception {
        Cert.main(new String[] {DIR + "missing.der"});
    }
}
