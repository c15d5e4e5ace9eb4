/*
 * Two fixed domain lists; trustedDomains is allowedDomains with one entry left out. Arrays.asList
 * lists reject add and remove but still allow set.
 */
package app.support;

import java.util.Arrays;
import java.util.List;

public class DomainLists {
    public static final List<String> allowedDomains = Arrays.asList("corp-alpha.example", "corp-beta.example","yopmail.com","corp-gamma.example","corp-delta.example");
    public static final List<String> trustedDomains=Arrays.asList("corp-alpha.example", "corp-beta.example","corp-gamma.example","corp-delta.example");
}
