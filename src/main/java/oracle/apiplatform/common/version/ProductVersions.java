/*
 * Defines the known policy SDK versions and product releases, where each release names the SDK
 * version it ships with, plus the current release. Lookups by name scan the constants and return
 * null for unknown names, and main prints the current release name.
 */
package oracle.apiplatform.common.version;

import java.util.Arrays;

public class ProductVersions {

    public enum PolicySDKVersion {

        V_1_0("1.0"), V_2_0("2.0"), V_3_0("3.0"), V_4_0("4.0"), V_5_0("5.0");

        private String _name;

        PolicySDKVersion(String name) {

            _name = name;

        }

        public String getName() { return _name; }

        public static PolicySDKVersion getVersion(String name) {

            for (PolicySDKVersion v : PolicySDKVersion.values()) {

                if (v._name.equals(name)) { return v; }

            }

            return null;

        }

        /**
         * An unknown name yields a null version, which indexOf does not find, so the result is -1;
         * for example "3.0" gives 2.
         */
        public static int getVersionIndex(String name) {

            return getVersionIndex(PolicySDKVersion.getVersion(name));

        }

        /**
         * The index is the position in declaration order, with V_1_0 at 0 and V_5_0 at 4.
         */
        public static int getVersionIndex(PolicySDKVersion v) {

            return Arrays.asList(PolicySDKVersion.values()).indexOf(v);

        }

    }

    public enum Release {

        /**
         * Several releases can share an SDK version; for example, 17.2.3 and 17.2.5 both map to
         * 2.0.
         */
        V_17_2_1("17.2.1", PolicySDKVersion.V_1_0), V_17_2_3("17.2.3", PolicySDKVersion.V_2_0), V_17_2_5("17.2.5", PolicySDKVersion.V_2_0),
        V_17_3_1("17.3.1", PolicySDKVersion.V_3_0), V_17_3_3("17.3.3", PolicySDKVersion.V_4_0),
        V_17_3_5("17.3.5", PolicySDKVersion.V_5_0);

        private String _name;
        private PolicySDKVersion _sdk;

        Release(String name, PolicySDKVersion sdk) {

            _name = name;
            _sdk = sdk;

        }

        public String getName() { return _name; }

        public PolicySDKVersion getPolicySDKVersion() { return _sdk; }

        public static Release getRelease(String name) {

            for (Release r : Release.values()) {

                if (r._name.equals(name)) { return r; }

            }

            return null;

        }

    }

    public static final Release CURRENT_RELEASE = Release.V_17_3_5;

    public static void main(String[] args) throws Exception {

        System.out.println(CURRENT_RELEASE.getName());

    }

}
