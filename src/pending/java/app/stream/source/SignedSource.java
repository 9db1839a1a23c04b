/*
 * Resolves the request signer for a configured signing type. The constructor applies the parent
 * builder first, then copies type, key and scopes from the builder. getSigner returns a cached
 * instance from SignerFactory, or builds one by reflection from a registered class and caches it.
 * It returns null when type is null or an Authorization header is already present.
 */
package app.stream.source;

import app.base.lang.text.util.StringBuilders;
import app.stream.core.http.auth.RequestSigner;
import app.stream.core.http.auth.SignSource;
import app.stream.core.http.auth.SignerFactory;
import app.stream.core.http.auth.SignerScope;
import app.stream.core.http.exception.ClientException;
import app.stream.core.http.util.Texts;

public final class
SignedSource<T> extends Signer<T> {
    public final String type;
    public final SignSource signerKey;
    public final SignerScope[] signers;

    public SignedSource(SignedSource.Builder<T> builder) {
        super(builder);

        type = builder.type;
        signerKey = builder.signerKey;
        signers = builder.signers;
    }

    @Override
    public RequestSigner getSigner() throws ClientException {
        // Stays null, and is returned as such, when type is null or Authorization is already set.
        RequestSigner apiSource = null;
        if (type != null) {
            // only sign when no Authorization header is set yet
            if (Texts.isEmpty(header("Authorization"))) {
                if (SignerFactory.instances.containsKey(type)) {
                    apiSource = SignerFactory.instances.get(type);
                } else {
                    Class c = SignerFactory.classes.get(type);
                    if (c != null) {
                        try {
                            // newInstance needs an accessible no-argument constructor, and
                            // failures surface as IllegalStateException naming the class.
                            apiSource = (RequestSigner) c.newInstance();
                            // Cached so later calls for the same type reuse this instance.
                            SignerFactory.instances.put(type, apiSource);
                        } catch (InstantiationException e) {
                            throw new IllegalStateException(StringBuilders.of("Cannot create an instance of ")
                                    .append(c.getName()).toString(), e);
                        } catch (IllegalAccessException e) {
                            throw new IllegalStateException(StringBuilders.of("Cannot create an instance of ")
                                    .append(c.getName()).toString(), e);
                        }
                    }
                }
                // Reached when the type has neither a cached instance nor a registered class.
                if (apiSource == null) {
                    throw new ClientException(StringBuilders.of("can't get signer for type : ")
                            .append(type).toString());
                }
            }
        }
        return apiSource;
    }

    /**
     * Fields are set directly and read once by the constructor, and any left unset stay null.
     */
    public static class Builder<T> extends Signer.Builder<T> {

        public SignerScope[] signers;
        public String type;
        public SignSource signerKey;
    }
}
