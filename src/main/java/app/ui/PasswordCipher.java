/*
 * Encrypts strings with a password: the password constructor derives one secret key and uses it to
 * set up a paired encryptor and decryptor, and encrypt and decrypt turn text into Base64
 * ciphertext and back. Both methods use those ciphers directly, so they need an instance built
 * with a password whose setup completed.
 */
package app.ui;

import java.io.IOException;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.security.spec.InvalidKeySpecException;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.SecretKey;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.PBEKeySpec;
import javax.crypto.spec.PBEParameterSpec;

import java.util.Base64;

public final class PasswordCipher {

    private Cipher encryptor;
    private Cipher decryptor;
    private byte[] salt;
    private int iterations;

    /**
     * Leaves every field unset; only the password constructor prepares the ciphers.
     */
    public PasswordCipher() {

    }

    PasswordCipher(String passwordChars) {

        // placeholder salt
        this.salt = new byte[]{0, 0, 0, 0, 0, 0, 0, 0};

        // The same salt and iteration count go into both the key spec and the parameter spec, so
        // the encryptor and decryptor match.
        this.iterations = 19;

        try {

            PBEKeySpec pbeSpec = new PBEKeySpec(passwordChars.toCharArray(), this.salt, this.iterations);
            SecretKeyFactory kf = SecretKeyFactory.getInstance("PBEWithMD5AndDES");
            SecretKey key = kf.generateSecret(pbeSpec);

            this.encryptor = Cipher.getInstance(key.getAlgorithm());
            this.decryptor = Cipher.getInstance(key.getAlgorithm());

            PBEParameterSpec paramSpec = new PBEParameterSpec(this.salt, this.iterations);

            this.encryptor.init(Cipher.ENCRYPT_MODE, key, paramSpec);
            this.decryptor.init(Cipher.DECRYPT_MODE, key, paramSpec);

        } catch (InvalidAlgorithmParameterException invalidparam) {

            // Any setup failure returns early, leaving the cipher fields unset instead of
            // throwing.
            return;

        } catch (InvalidKeySpecException invalidspecs) {

            return;

        } catch (NoSuchPaddingException nopaddingerr) {

            return;

        } catch (NoSuchAlgorithmException nosucha) {

            return;

        } catch (InvalidKeyException invalidkey) {

            return;
        }
    }

    public final String encrypt(String plainText) {

        try {

            // Text is encoded as UTF-8 and the ciphertext as standard Base64, so the output is
            // plain ASCII; padding, block-size or encoding errors return null rather than
            // throwing.
            byte[] utfField2 = plainText.getBytes("UTF8");
            byte[] encryptField = this.encryptor.doFinal(utfField2);
            return Base64.getEncoder().encodeToString(encryptField);

        } catch (BadPaddingException badpadding) {

            return null;

        } catch (IllegalBlockSizeException illegalblock) {

            return null;

        } catch (IOException i) {

            return null;
        }
    }

    public final String decrypt(String armored) {

        try {

            // The MIME decoder skips line breaks and other non-Base64 characters, so wrapped input
            // still decodes; a wrong password or damaged data that fails padding returns null.
            byte[] encryptedField = Base64.getMimeDecoder().decode(armored);
            byte[] plainFieldB = this.decryptor.doFinal(encryptedField);
            return new String(plainFieldB, "UTF8");

        } catch (BadPaddingException badpadding) {

            return null;

        } catch (IllegalBlockSizeException illegalblock) {

            return null;

        } catch (IOException i) {

            return null;
        }
    }
}
