/*
 * Ten Base64-encoded AES keys. AesCipher.decrypt decodes the one at its index argument, so text
 * must be decrypted with the index of the key that matches it.
 */
package app.crypto;

public class CipherKeys {
    public static final String[] KEYS = {
            "iB3CWctBz+LfXFv1VbWp+QZGuQHWC+eeQzuxG0lo4jU=",
            "/vL9BQ1JKYsj2tjgfsDWUI9q0Cbx1LcuEjXkykZyXqM=",
            "QRCAhHgv5rgfBb0B63J77dpOCppLwxDgFe4qDkwrF3o=",
            "iVAaEJbNNlAv9MUcakoyFvBiLmLSeV5W/2lnv5BVxjI=",
            "bUrfZI1/1VhSIKCtx8mpHiFbDHnB+VE1mO2jMC0j9hI=",
            "Ei+a7pxast9NkAjxY+nHyuo61/dKvLJcIfOvFO64G1U=",
            "SAfOrzG6kgJbutiegeFjgOUhJL60Th0YMLbjtAmTIxw=",
            "dGVBB4gi+uqp45JZPAUMpAQeslgAhFcLPXY2/ee5mp8=",
            "UslH8OcFsbWznV9+HfBywRNjjvRqZy27jTGxUk2IWpU=",
            "7+6lzxyOJE16d3dl4bIJHl6gNPrE0/RA7O2Z99lx+0Y=",
    };
}
