// Stand-in for the language runtime (not served by any registry): only what this module calls.
package io.ballerina.runtime.api;

public record Module(String org, String name, String version) {
}
