/*
 * Runs as a standalone program with no arguments. All three specs pass through one shared YAML
 * mapper, and any serialization failure propagates out of main as an exception.
 */
package io.quarkiverse.argocd.example;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.dataformat.yaml.YAMLFactory;

import io.quarkiverse.argocd.v1alpha1.AppProjectSpec;
import io.quarkiverse.argocd.v1alpha1.AppProjectSpecBuilder;
import io.quarkiverse.argocd.v1alpha1.ApplicationSpec;
import io.quarkiverse.argocd.v1alpha1.ApplicationSpecBuilder;
import io.quarkiverse.argocd.v1alpha1.applicationspec.sources.kustomize.PatchesBuilder;
import io.quarkiverse.argocd.v1alpha1.appprojectspec.RolesBuilder;
import io.quarkiverse.argocd.v1alpha1.appprojectspec.roles.JwtTokensBuilder;
import io.quarkiverse.argocd.v1beta1.ArgoCDSpec;
import io.quarkiverse.argocd.v1beta1.ArgoCDSpecBuilder;
import io.quarkiverse.argocd.v1beta1.argocdspec.resourceignoredifferences.AllBuilder;
import io.quarkiverse.argocd.v1beta1.argocdspec.resourceignoredifferences.ResourceIdentifiersBuilder;
import io.quarkiverse.argocd.v1beta1.argocdspec.tls.CaBuilder;

/**
 * Builds an ArgoCD, an Application and an AppProject spec with their builders, prints each as
 * YAML, reads the YAML back and prints whether it equals the built object.
 */
public class Example {
    /**
     * One YAML-backed mapper is shared by every print call, both for writing and for reading back.
     */
    private static final ObjectMapper YAML = new ObjectMapper(new YAMLFactory());

    public static void main(String[] args) throws Exception {
        // Sets a Ca secret name under Tls and one ignore-differences entry. That entry is made of
        // an All with a single JSON pointer and one resource identifier for group apps, kind
        // Deployment.
        ArgoCDSpec argoCD = new ArgoCDSpecBuilder()
                .withImage("registry.local/argocd")
                .withVersion("v2.10.0")
                .withStatusBadgeEnabled(true)
                .withNewTls().withCa(new CaBuilder().withSecretName("argocd-ca").build()).endTls()
                .withNewResourceIgnoreDifferences()
                .withAll(new AllBuilder().addToJsonPointers("/spec/replicas").build())
                .addToResourceIdentifiers(new ResourceIdentifiersBuilder().withGroup("apps").withKind("Deployment").build())
                .endResourceIgnoreDifferences()
                .build();
        print("ArgoCD spec", argoCD, ArgoCDSpec.class);

        // Adds two sources: the first carries Helm with two parameters, the second a Kustomize
        // patch. Each addNewSource is closed by endApplicationspecSource before the next begins,
        // and the sync options are set as a list of two strings.
        ApplicationSpec application = new ApplicationSpecBuilder()
                .withProject("default")
                .addNewSource()
                .withRepoURL("https://git.example/charts").withChart("guestbook").withTargetRevision("1.2.0")
                .withNewHelm()
                .addNewParameter().withName("replicaCount").withValue("2").endSourcesParameter()
                .addNewParameter().withName("image.tag").withValue("v1").endSourcesParameter()
                .endSourcesHelm()
                .endApplicationspecSource()
                .addNewSource()
                .withRepoURL("https://git.example/apps").withPath("overlays/prod")
                .withNewKustomize()
                .addToPatches(new PatchesBuilder().withPath("patches/replicas.yaml").build())
                .endSourcesKustomize()
                .endApplicationspecSource()
                .withNewSyncPolicy().withSyncOptions("CreateNamespace=true", "PruneLast=true").endSyncPolicy()
                .build();
        print("Application spec", application, ApplicationSpec.class);

        // Adds one role with two JWT token entries, the second also given an exp value, plus an
        // empty destination added through addNewDestination.
        AppProjectSpec project = new AppProjectSpecBuilder()
                .withDescription("Team A's applications")
                .withSourceRepos("https://git.example/charts", "https://git.example/apps")
                .addToRoles(new RolesBuilder().addToJwtTokens(
                        new JwtTokensBuilder().withId("ci").withIat(1700000000L).build(),
                        new JwtTokensBuilder().withId("deploy").withIat(1700000100L).withExp(1800000000L).build())
                        .build())
                .addNewDestination().endDestination()
                .build();
        print("AppProject spec", project, AppProjectSpec.class);
    }

    /**
     * Prints a header line, the YAML, and then whether reading that YAML back as type yields an
     * object equal to built. A true result depends on every field surviving the round trip and on
     * the type's equals.
     */
    private static <T> void print(String title, T built, Class<T> type) throws Exception {
        String yaml = YAML.writeValueAsString(built);
        System.out.println("# " + title);
        System.out.print(yaml);
        System.out.println("# read back equal: " + built.equals(YAML.readValue(yaml, type)));
    }
}
