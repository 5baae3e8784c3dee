package com.selbenex.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.io.ByteArrayInputStream;
import java.io.FileInputStream;
import java.security.cert.Certificate;
import java.security.cert.CertificateFactory;

import org.junit.Test;

public class CertTest {

    // store.p12 holds the entries "first" and "second", made with keytool under the password Cert.java names;
    // first.der is the certificate of "first", exported from it.
    private static final String DIR = "src/test/resources/";

    private static Certificate first() throws Exception {
        return CertificateFactory.getInstance("X.509").generateCertificate(new FileInputStream(DIR + "first.der"));
    }

    @Test
    public void getCertificateReturnsFirstAlias() throws Exception {
        assertEquals(first(), Cert.getCertificate(new FileInputStream(DIR + "store.p12")));
    }

    @Test
    public void getCertificateOfNoKeystoreIsNull() {
        assertNull(Cert.getCertificate(new ByteArrayInputStream("not a keystore".getBytes())));
    }
}
