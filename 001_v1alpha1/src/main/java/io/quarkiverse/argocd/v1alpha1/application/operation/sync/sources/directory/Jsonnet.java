package io.quarkiverse.argocd.v1alpha1.application.operation.sync.sources.directory;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyDescription;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import com.fasterxml.jackson.annotation.JsonSetter;
import com.fasterxml.jackson.annotation.Nulls;
import com.fasterxml.jackson.databind.JsonDeserializer;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;

import io.fabric8.kubernetes.api.builder.Editable;
import io.fabric8.kubernetes.api.model.KubernetesResource;
import io.quarkiverse.argocd.v1alpha1.application.operation.sync.sources.directory.jsonnet.ExtVars;
import io.quarkiverse.argocd.v1alpha1.application.operation.sync.sources.directory.jsonnet.Tlas;

import java.util.List;

import lombok.Generated;

/**
 * Directory setting - Jsonnet
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
        "extVars",
        "libs",
        "tlas"
})
@JsonDeserialize(using = JsonDeserializer.None.class)
public class Jsonnet implements Editable<JsonnetBuilder>, KubernetesResource {

    @JsonProperty("extVars")
    @JsonPropertyDescription("ExtVars is a list of Jsonnet External Variables")
    @JsonSetter(nulls = Nulls.SKIP)
    private List<ExtVars> extVars;
    @JsonProperty("libs")
    @JsonPropertyDescription("Additional library search dirs")
    @JsonSetter(nulls = Nulls.SKIP)
    private List<String> libs;
    @JsonProperty("tlas")
    @JsonPropertyDescription("TLAS is a list of Jsonnet Top-level Arguments")
    @JsonSetter(nulls = Nulls.SKIP)
    private List<Tlas> tlas;

    @Override
    public JsonnetBuilder edit() {
        return new JsonnetBuilder(this);
    }

    public List<ExtVars> getExtVars() {
        return extVars;
    }

    public void setExtVars(List<ExtVars> extVars) {
        this.extVars = extVars;
    }

    public List<String> getLibs() {
        return libs;
    }

    public void setLibs(List<String> libs) {
        this.libs = libs;
    }

    public List<Tlas> getTlas() {
        return tlas;
    }

    public void setTlas(List<Tlas> tlas) {
        this.tlas = tlas;
    }

    @Override
    @Generated
    public String toString() {
        return "Jsonnet(extVars=" + this.getExtVars() + ", libs=" + this.getLibs() + ", tlas=" + this.getTlas() + ")";
    }

    @Override
    @Generated
    public boolean equals(final Object o) {
        if (o == this)
            return true;
        if (!(o instanceof Jsonnet))
            return false;
        final Jsonnet other = (Jsonnet) o;
        if (!other.canEqual((Object) this))
            return false;
        final Object this$extVars = this.getExtVars();
        final Object other$extVars = other.getExtVars();
        if (this$extVars == null ? other$extVars != null : !this$extVars.equals(other$extVars))
            return false;
        final Object this$libs = this.getLibs();
        final Object other$libs = other.getLibs();
        if (this$libs == null ? other$libs != null : !this$libs.equals(other$libs))
            return false;
        final Object this$tlas = this.getTlas();
        final Object other$tlas = other.getTlas();
        if (this$tlas == null ? other$tlas != null : !this$tlas.equals(other$tlas))
            return false;
        return true;
    }

    @Generated
    protected boolean canEqual(final Object other) {
        return other instanceof Jsonnet;
    }

    @Override
    @Generated
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        final Object $extVars = this.getExtVars();
        result = result * PRIME + ($extVars == null ? 43 : $extVars.hashCode());
        final Object $libs = this.getLibs();
        result = result * PRIME + ($libs == null ? 43 : $libs.hashCode());
        final Object $tlas = this.getTlas();
        result = result * PRIME + ($tlas == null ? 43 : $tlas.hashCode());
        return result;
    }
}
