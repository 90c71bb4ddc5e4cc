package com.galvedex.android.streeteasy.graphql;

import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.ScalarTypeAdapters;
import com.apollographql.apollo.api.internal.e_2;
import com.apollographql.apollo.api.internal.g_2;
import com.apollographql.apollo.api.internal.h_2;
import com.apollographql.apollo.api.internal.j;
import com.apollographql.apollo.api.internal.k;
import com.apollographql.apollo.api.internal.l;
import com.apollographql.apollo.api.internal.p;
import com.apollographql.apollo.api.internal.q;
import com.apollographql.apollo.api.m;
import com.apollographql.apollo.api.n;
import com.apollographql.apollo.api.o;
import com.galvedex.android.streeteasy.graphql.type.CustomType;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import okio.ByteString;
import okio.f_2;

/**
 * Query for one industry professional contact looked up by a shared listing token. Raw and wrapped
 * data are the same type, so wrapData is an identity step.
 */
public final class SearchIndustryProfessionalQuery implements n<SearchIndustryProfessionalQuery.Data, SearchIndustryProfessionalQuery.Data, SearchIndustryProfessionalQuery.Variables> {
    /**
     * Sent as the persisted-query id. It must change whenever QUERY_DOCUMENT changes, or a server
     * that resolves queries by id will run a different document than this class parses.
     */
    public static final String OPERATION_ID = "c391c0d59500be3c4dd6bbb90d21aa556df6d5e69d48b9a71a0a1e8ee6323ad5";

    /**
     * The selection set here must match the $responseFields arrays of Data,
     * Search_industry_professional, IndustryProfessionalContact and Image field for field,
     * including the url arguments 30, 30 and 80, or the mappers will read fields the server never
     * returned.
     */
    public static final String QUERY_DOCUMENT = h_2.a("query SearchIndustryProfessional($agentSHA: String!) {\n" +
            "  search_industry_professional {\n" +
            "    __typename\n" +
            "    industryProfessionalContact(sharedListingToken: $agentSHA) {\n" +
            "      __typename\n" +
            "      id\n" +
            "      business_name\n" +
            "      business_url\n" +
            "      display_name\n" +
            "      email\n" +
            "      first_name\n" +
            "      image {\n" +
            "        __typename\n" +
            "        url(width: 30, height: 30, quality: 80)\n" +
            "      }\n" +
            "      phone\n" +
            "    }\n" +
            "  }\n" +
            "}");

    public static final m OPERATION_NAME = new m() {
        public String name() {
            return "SearchIndustryProfessional";
        }
    };

    private final Variables variables;

    /**
     * agentSHA is required because the query declares it as String!, so null is rejected before
     * any request is built.
     */
    public SearchIndustryProfessionalQuery(String agentSHA) {
        q.b(agentSHA, "agentSHA == null");
        variables = new Variables(agentSHA);
    }

    public String operationId() {
        return OPERATION_ID;
    }

    public String queryDocument() {
        return QUERY_DOCUMENT;
    }

    public Data wrapData(Data data) {
        return data;
    }

    public Variables variables() {
        return variables;
    }

    public j<Data> responseFieldMapper() {
        return new Data.Mapper();
    }

    public m name() {
        return OPERATION_NAME;
    }

    /**
     * Defaults to sending the full query document without auto-persisting it, using the default
     * scalar adapters.
     */
    public ByteString composeRequestBody() {
        return g_2.a(this, false, true, ScalarTypeAdapters.c);
    }

    public ByteString composeRequestBody(ScalarTypeAdapters scalarTypeAdapters) {
        return g_2.a(this, false, true, scalarTypeAdapters);
    }

    public ByteString composeRequestBody(boolean autoPersistQueries, boolean withQueryDocument, ScalarTypeAdapters scalarTypeAdapters) {
        return g_2.a(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
    }

    public o<Data> parse(ByteString byteString) {
        return parse(byteString, ScalarTypeAdapters.c);
    }

    /**
     * Copies the bytes into an okio buffer so that every parse overload ends in the same
     * source-based path.
     */
    public o<Data> parse(ByteString byteString,
                         ScalarTypeAdapters scalarTypeAdapters) {
        f_2 source = new f_2();
        source.j1(byteString);
        return parse(source, scalarTypeAdapters);
    }

    public o<Data> parse(okio.h_2 source) {
        return parse(source, ScalarTypeAdapters.c);
    }

    public o<Data> parse(okio.h_2 source,
                         ScalarTypeAdapters scalarTypeAdapters) {
        return com.apollographql.apollo.api.internal.n.b(source, this, scalarTypeAdapters);
    }

    public static Builder builder() {
        return new Builder();
    }

    public static final class Builder {
        private String agentSHA;

        Builder() {
        }

        /**
         * Null is allowed here so the builder can be filled in any order. The check happens only
         * in build().
         */
        public Builder agentSHA(String agentSHA) {
            this.agentSHA = agentSHA;
            return this;
        }

        public SearchIndustryProfessionalQuery build() {
            q.b(agentSHA, "agentSHA == null");
            return new SearchIndustryProfessionalQuery(agentSHA);
        }
    }

    /**
     * Holds the single query variable. The map keeps insertion order so variables are written in a
     * stable order.
     */
    public static final class Variables extends com.apollographql.apollo.api.l.b_2 {
        private final String agentSHA;

        /**
         * Transient, so it is rebuilt from agentSHA by the constructor rather than serialized with
         * the object.
         */
        private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

        Variables(String agentSHA) {
            this.agentSHA = agentSHA;
            this.valueMap.put("agentSHA", this.agentSHA);
        }

        public String agentSHA() {
            return agentSHA;
        }

        /**
         * Callers get a read-only view, so the variable cannot change after the query is created.
         */
        public Map<String, Object> valueMap() {
            return Collections.unmodifiableMap(valueMap);
        }

        public e_2 marshaller() {
            return new e_2() {
                // The key must stay "agentSHA" to match the $agentSHA name in QUERY_DOCUMENT.
                public void a(com.apollographql.apollo.api.internal.f_2 writer) {
                    writer.writeString("agentSHA", agentSHA);
                }
            };
        }
    }

    /**
     * Root of the response. search_industry_professional is declared non-null, so a response
     * without it fails in the constructor instead of producing a partial Data.
     */
    public static class Data implements com.apollographql.apollo.api.l.a {
        static final ResponseField[] $responseFields = {
                ResponseField.g("search_industry_professional", "search_industry_professional", null, false, Collections.emptyList())
        };

        final Search_industry_professional search_industry_professional;

        /**
         * These caches are safe only because every field is final. Adding a mutable field would
         * leave stale toString and hashCode values.
         */
        private transient volatile String $toString;

        private transient volatile int $hashCode;

        private transient volatile boolean $hashCodeMemoized;

        public Data(Search_industry_professional search_industry_professional) {
            this.search_industry_professional = q.b(search_industry_professional, "search_industry_professional == null");
        }

        public Search_industry_professional search_industry_professional() {
            return this.search_industry_professional;
        }

        public k marshaller() {
            return new k() {
                public void a(com.apollographql.apollo.api.internal.m writer) {
                    writer.c($responseFields[0], search_industry_professional.marshaller());
                }
            };
        }

        public String toString() {
            if ($toString == null) {
                $toString = "Data{"
                        + "search_industry_professional=" + search_industry_professional
                        + "}";
            }
            return $toString;
        }

        @Override
        public boolean equals(Object obj) {
            if (obj == this) {
                return true;
            }
            if (obj instanceof Data) {
                Data that = (Data) obj;
                return this.search_industry_professional.equals(that.search_industry_professional);
            }
            return false;
        }

        @Override
        public int hashCode() {
            // Racing threads may both compute the hash, but they store the same value, so the
            // duplicate work is harmless. $hashCode is written before the flag, so a reader that
            // sees the flag also sees the value.
            if (!$hashCodeMemoized) {
                int h = 1;
                // Each field is folded in by multiplying by 1000003 and then XOR-ing its hash.
                // Starting from h = 1, the first step gives 1000003 ^ hash(field).
                h *= 1000003;
                h ^= search_industry_professional.hashCode();
                $hashCode = h;
                $hashCodeMemoized = true;
            }
            return $hashCode;
        }

        public static final class Mapper implements j<Data> {
            final Search_industry_professional.Mapper search_industry_professionalFieldMapper = new Search_industry_professional.Mapper();

            /**
             * The nested object is read through a callback, so the reader positions itself on the
             * object before the nested mapper runs.
             */
            public Data map(l reader) {
                final Search_industry_professional search_industry_professional = reader.e($responseFields[0], new l.c_2<Search_industry_professional>() {
                    @Override
                    public Search_industry_professional a(l reader) {
                        return search_industry_professionalFieldMapper.map(reader);
                    }
                });
                return new Data(search_industry_professional);
            }
        }
    }

    public static class Search_industry_professional {
        static final ResponseField[] $responseFields;

        static {
            // The contact is looked up by the $agentSHA query variable
            p sharedListingToken = new p<>(2);
            sharedListingToken.b("kind", "Variable");
            sharedListingToken.b("variableName", "agentSHA");
            p contactArguments = new p<>(1);
            contactArguments.b("sharedListingToken", sharedListingToken.a());
            // Order matters. The mapper and the marshaller address fields by index, so index 0 is
            // __typename and index 1 is the contact.
            $responseFields = new ResponseField[] {
                    ResponseField.h("__typename", "__typename", null, false, Collections.emptyList()),
                    ResponseField.g("industryProfessionalContact", "industryProfessionalContact", contactArguments.a(), false, Collections.emptyList())
            };
        }

        final String __typename;

        final IndustryProfessionalContact industryProfessionalContact;

        private transient volatile String $toString;

        private transient volatile int $hashCode;

        private transient volatile boolean $hashCodeMemoized;

        public Search_industry_professional(String __typename, IndustryProfessionalContact industryProfessionalContact) {
            // Both fields are declared non-null, so a missing contact fails construction instead
            // of being stored as null.
            this.__typename = q.b(__typename, "__typename == null");
            this.industryProfessionalContact = q.b(industryProfessionalContact, "industryProfessionalContact == null");
        }

        public String __typename() {
            return this.__typename;
        }

        public IndustryProfessionalContact industryProfessionalContact() {
            return this.industryProfessionalContact;
        }

        public k marshaller() {
            return new k() {
                public void a(com.apollographql.apollo.api.internal.m writer) {
                    writer.e($responseFields[0], __typename);
                    writer.c($responseFields[1], industryProfessionalContact.marshaller());
                }
            };
        }

        public String toString() {
            if ($toString == null) {
                $toString = "Search_industry_professional{"
                        + "__typename=" + __typename + ", "
                        + "industryProfessionalContact=" + industryProfessionalContact
                        + "}";
            }
            return $toString;
        }

        @Override
        public boolean equals(Object obj) {
            if (obj == this) {
                return true;
            }
            if (obj instanceof Search_industry_professional) {
                Search_industry_professional that = (Search_industry_professional) obj;
                return this.__typename.equals(that.__typename)
                        && this.industryProfessionalContact.equals(that.industryProfessionalContact);
            }
            return false;
        }

        @Override
        public int hashCode() {
            if (!$hashCodeMemoized) {
                int h = 1;
                h *= 1000003;
                h ^= __typename.hashCode();
                h *= 1000003;
                h ^= industryProfessionalContact.hashCode();
                $hashCode = h;
                $hashCodeMemoized = true;
            }
            return $hashCode;
        }

        public static final class Mapper implements j<Search_industry_professional> {
            final IndustryProfessionalContact.Mapper industryProfessionalContactFieldMapper = new IndustryProfessionalContact.Mapper();

            public Search_industry_professional map(l reader) {
                final String __typename = reader.h($responseFields[0]);
                final IndustryProfessionalContact industryProfessionalContact = reader.e($responseFields[1], new l.c_2<IndustryProfessionalContact>() {
                    @Override
                    public IndustryProfessionalContact a(l reader) {
                        return industryProfessionalContactFieldMapper.map(reader);
                    }
                });
                return new Search_industry_professional(__typename, industryProfessionalContact);
            }
        }
    }

    public static class IndustryProfessionalContact {
        /**
         * Array order is the index contract used by both the mapper and the marshaller. The fourth
         * argument marks nullability: business_name, business_url, image and phone may be null,
         * and the others are checked in the constructor.
         */
        static final ResponseField[] $responseFields = {
                ResponseField.h("__typename", "__typename", null, false, Collections.emptyList()),
                ResponseField.b("id", "id", null, false, CustomType.ID, Collections.emptyList()),
                ResponseField.h("business_name", "business_name", null, true, Collections.emptyList()),
                ResponseField.h("business_url", "business_url", null, true, Collections.emptyList()),
                ResponseField.h("display_name", "display_name", null, false, Collections.emptyList()),
                ResponseField.h("email", "email", null, false, Collections.emptyList()),
                ResponseField.h("first_name", "first_name", null, false, Collections.emptyList()),
                ResponseField.g("image", "image", null, true, Collections.emptyList()),
                ResponseField.h("phone", "phone", null, true, Collections.emptyList())
        };

        final String __typename;

        final String id;

        final String business_name;

        final String business_url;

        final String display_name;

        final String email;

        final String first_name;

        final Image image;

        final String phone;

        private transient volatile String $toString;

        private transient volatile int $hashCode;

        private transient volatile boolean $hashCodeMemoized;

        public IndustryProfessionalContact(String __typename, String id, String business_name, String business_url, String display_name, String email, String first_name, Image image, String phone) {
            this.__typename = q.b(__typename, "__typename == null");
            this.id = q.b(id, "id == null");
            // The nullable fields are stored without checks. equals and hashCode treat null as a
            // distinct value, hashing it to 0.
            this.business_name = business_name;
            this.business_url = business_url;
            this.display_name = q.b(display_name, "display_name == null");
            this.email = q.b(email, "email == null");
            this.first_name = q.b(first_name, "first_name == null");
            this.image = image;
            this.phone = phone;
        }

        public String __typename() {
            return this.__typename;
        }

        public String id() {
            return this.id;
        }

        public String business_name() {
            return this.business_name;
        }

        public String business_url() {
            return this.business_url;
        }

        public String display_name() {
            return this.display_name;
        }

        public String email() {
            return this.email;
        }

        public String first_name() {
            return this.first_name;
        }

        public Image image() {
            return this.image;
        }

        public String phone() {
            return this.phone;
        }

        public k marshaller() {
            return new k() {
                public void a(com.apollographql.apollo.api.internal.m writer) {
                    writer.e($responseFields[0], __typename);
                    // The cast is needed to pick the custom-scalar write path for the ID field.
                    writer.b((ResponseField.d_2) $responseFields[1], id);
                    writer.e($responseFields[2], business_name);
                    writer.e($responseFields[3], business_url);
                    writer.e($responseFields[4], display_name);
                    writer.e($responseFields[5], email);
                    writer.e($responseFields[6], first_name);
                    // A null image is written as a null object instead of calling marshaller() on
                    // it.
                    writer.c($responseFields[7], image != null ? image.marshaller() : null);
                    writer.e($responseFields[8], phone);
                }
            };
        }

        public String toString() {
            if ($toString == null) {
                $toString = "IndustryProfessionalContact{"
                        + "__typename=" + __typename + ", "
                        + "id=" + id + ", "
                        + "business_name=" + business_name + ", "
                        + "business_url=" + business_url + ", "
                        + "display_name=" + display_name + ", "
                        + "email=" + email + ", "
                        + "first_name=" + first_name + ", "
                        + "image=" + image + ", "
                        + "phone=" + phone
                        + "}";
            }
            return $toString;
        }

        @Override
        public boolean equals(Object obj) {
            if (obj == this) {
                return true;
            }
            if (obj instanceof IndustryProfessionalContact) {
                IndustryProfessionalContact that = (IndustryProfessionalContact) obj;
                // The nullable fields are compared null-safely. Two contacts that both lack, for
                // example, a phone are still equal.
                return this.__typename.equals(that.__typename)
                        && this.id.equals(that.id)
                        && (this.business_name == null ? that.business_name == null : this.business_name.equals(that.business_name))
                        && (this.business_url == null ? that.business_url == null : this.business_url.equals(that.business_url))
                        && this.display_name.equals(that.display_name)
                        && this.email.equals(that.email)
                        && this.first_name.equals(that.first_name)
                        && (this.image == null ? that.image == null : this.image.equals(that.image))
                        && (this.phone == null ? that.phone == null : this.phone.equals(that.phone));
            }
            return false;
        }

        @Override
        public int hashCode() {
            if (!$hashCodeMemoized) {
                int h = 1;
                h *= 1000003;
                h ^= __typename.hashCode();
                h *= 1000003;
                h ^= id.hashCode();
                h *= 1000003;
                h ^= (business_name == null) ? 0 : business_name.hashCode();
                h *= 1000003;
                h ^= (business_url == null) ? 0 : business_url.hashCode();
                h *= 1000003;
                h ^= display_name.hashCode();
                h *= 1000003;
                h ^= email.hashCode();
                h *= 1000003;
                h ^= first_name.hashCode();
                h *= 1000003;
                h ^= (image == null) ? 0 : image.hashCode();
                h *= 1000003;
                h ^= (phone == null) ? 0 : phone.hashCode();
                $hashCode = h;
                $hashCodeMemoized = true;
            }
            return $hashCode;
        }

        public static final class Mapper implements j<IndustryProfessionalContact> {
            final Image.Mapper imageFieldMapper = new Image.Mapper();

            /**
             * Fields are read in the same index order as $responseFields. A missing required field
             * reaches the constructor as null and is rejected there.
             */
            public IndustryProfessionalContact map(l reader) {
                final String __typename = reader.h($responseFields[0]);
                final String id = reader.b((ResponseField.d_2) $responseFields[1]);
                final String business_name = reader.h($responseFields[2]);
                final String business_url = reader.h($responseFields[3]);
                final String display_name = reader.h($responseFields[4]);
                final String email = reader.h($responseFields[5]);
                final String first_name = reader.h($responseFields[6]);
                final Image image = reader.e($responseFields[7], new l.c_2<Image>() {
                    @Override
                    public Image a(l reader) {
                        return imageFieldMapper.map(reader);
                    }
                });
                final String phone = reader.h($responseFields[8]);
                return new IndustryProfessionalContact(__typename, id, business_name, business_url, display_name, email, first_name, image, phone);
            }
        }
    }

    public static class Image {
        static final ResponseField[] $responseFields;

        static {
            // These fixed url arguments must equal the url(width: 30, height: 30, quality: 80)
            // arguments in QUERY_DOCUMENT. A mismatch changes the field key the response is read
            // under.
            p urlArguments = new p<>(3);
            urlArguments.b("width", 30);
            urlArguments.b("height", 30);
            urlArguments.b("quality", 80);
            $responseFields = new ResponseField[] {
                    ResponseField.h("__typename", "__typename", null, false, Collections.emptyList()),
                    ResponseField.h("url", "url", urlArguments.a(), false, Collections.emptyList())
            };
        }

        final String __typename;

        final String url;

        private transient volatile String $toString;

        private transient volatile int $hashCode;

        private transient volatile boolean $hashCodeMemoized;

        /**
         * Both fields are declared non-null, so an image without a url fails here. A missing image
         * object as a whole is allowed by the contact.
         */
        public Image(String __typename, String url) {
            this.__typename = q.b(__typename, "__typename == null");
            this.url = q.b(url, "url == null");
        }

        public String __typename() {
            return this.__typename;
        }

        public String url() {
            return this.url;
        }

        public k marshaller() {
            return new k() {
                public void a(com.apollographql.apollo.api.internal.m writer) {
                    writer.e($responseFields[0], __typename);
                    writer.e($responseFields[1], url);
                }
            };
        }

        public String toString() {
            if ($toString == null) {
                $toString = "Image{"
                        + "__typename=" + __typename + ", "
                        + "url=" + url
                        + "}";
            }
            return $toString;
        }

        @Override
        public boolean equals(Object obj) {
            if (obj == this) {
                return true;
            }
            if (obj instanceof Image) {
                Image that = (Image) obj;
                return this.__typename.equals(that.__typename)
                        && this.url.equals(that.url);
            }
            return false;
        }

        @Override
        public int hashCode() {
            if (!$hashCodeMemoized) {
                int h = 1;
                h *= 1000003;
                h ^= __typename.hashCode();
                h *= 1000003;
                h ^= url.hashCode();
                $hashCode = h;
                $hashCodeMemoized = true;
            }
            return $hashCode;
        }

        public static final class Mapper implements j<Image> {
            /**
             * The field name is "url" but it is looked up together with the arguments above, so
             * changing only one side breaks the lookup.
             */
            public Image map(l reader) {
                final String __typename = reader.h($responseFields[0]);
                final String url = reader.h($responseFields[1]);
                return new Image(__typename, url);
            }
        }
    }
}
