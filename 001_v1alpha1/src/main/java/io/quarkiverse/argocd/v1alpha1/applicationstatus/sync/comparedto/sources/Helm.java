/*
 * Jackson-mapped Helm settings: lists of FileParameters and Parameters entries, Boolean flags for
 * ignoreMissingValueFiles, passCredentials and skipCrds, a valueFiles list of strings, both a raw
 * values string and a structured ValuesObject, plus the strings releaseName and version. Keys are
 * written in the listed order, null fields are left out and JSON nulls on input are skipped.
 * Lombok supplies accessors and value equality, and edit() returns a HelmBuilder seeded from this
 * object.
 */
package io.quarkiverse.argocd.v1alpha1.applicationstatus.sync.comparedto.sources;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import com.fasterxml.jackson.annotation.JsonSetter;
import com.fasterxml.jackson.annotation.Nulls;
import com.fasterxml.jackson.databind.JsonDeserializer;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;

import io.fabric8.kubernetes.api.builder.Editable;
import io.fabric8.kubernetes.api.model.KubernetesResource;
import io.quarkiverse.argocd.v1alpha1.applicationstatus.sync.comparedto.sources.helm.FileParameters;
import io.quarkiverse.argocd.v1alpha1.applicationstatus.sync.comparedto.sources.helm.Parameters;
import io.quarkiverse.argocd.v1alpha1.applicationstatus.sync.comparedto.sources.helm.ValuesObject;

import java.util.List;

import lombok.Data;

@JsonDeserialize(using = JsonDeserializer.None.class)
@JsonPropertyOrder({"fileParameters", "ignoreMissingValueFiles", "parameters", "passCredentials", "releaseName", "skipCrds", "valueFiles", "values", "valuesObject", "version"})
@JsonInclude(JsonInclude.Include.NON_NULL)
@Data
public class Helm implements Editable<HelmBuilder>, KubernetesResource {
    // Elements use the FileParameters type from the sources.helm package imported above, not the
    // one under source.helm.
    @JsonProperty("fileParameters")
    @JsonSetter(nulls = Nulls.SKIP)
    private List<FileParameters> fileParameters;

    @JsonProperty("ignoreMissingValueFiles")
    @JsonSetter(nulls = Nulls.SKIP)
    private Boolean ignoreMissingValueFiles;

    @JsonProperty("parameters")
    @JsonSetter(nulls = Nulls.SKIP)
    private List<Parameters> parameters;

    @JsonProperty("passCredentials")
    @JsonSetter(nulls = Nulls.SKIP)
    private Boolean passCredentials;

    @JsonProperty("releaseName")
    @JsonSetter(nulls = Nulls.SKIP)
    private String releaseName;

    @JsonProperty("skipCrds")
    @JsonSetter(nulls = Nulls.SKIP)
    private Boolean skipCrds;

    @JsonProperty("valueFiles")
    @JsonSetter(nulls = Nulls.SKIP)
    private List<String> valueFiles;

    // values holds text and valuesObject holds a free-form map; both can be set at once, since
    // nothing here ties them together.
    @JsonProperty("values")
    @JsonSetter(nulls = Nulls.SKIP)
    private String values;

    @JsonProperty("valuesObject")
    @JsonSetter(nulls = Nulls.SKIP)
    private ValuesObject valuesObject;

    @JsonProperty("version")
    @JsonSetter(nulls = Nulls.SKIP)
    private String version;

    @Override
    public HelmBuilder edit() {
        return new HelmBuilder(this);
    }
}
