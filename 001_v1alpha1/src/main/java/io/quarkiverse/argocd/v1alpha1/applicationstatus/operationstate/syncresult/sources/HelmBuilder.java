package io.quarkiverse.argocd.v1alpha1.applicationstatus.operationstate.syncresult.sources;

import io.fabric8.kubernetes.api.builder.VisitableBuilder;

/**
 * Builds Helm values. Like DirectoryBuilder, it reads all state through fluent, which is either
 * this builder or a given outer fluent.
 */
public class HelmBuilder extends HelmFluent<HelmBuilder> implements VisitableBuilder<Helm, HelmBuilder> {
    HelmFluent<?> fluent;

    /**
     * This method creates an empty HelmBuilder
     */
    public HelmBuilder() {
        this(new Helm());
    }

    /**
     * This method creates an instance of HelmBuilder with the specified fluent
     */
    public HelmBuilder(HelmFluent<?> fluent) {
        this(fluent, new Helm());
    }

    /**
     * This method creates an instance of HelmBuilder with the specified fluent and instance
     */
    public HelmBuilder(HelmFluent<?> fluent, Helm instance) {
        this.fluent = fluent;
        fluent.copyInstance(instance);
    }

    /**
     * This method creates an instance of HelmBuilder with the specified instance
     */
    public HelmBuilder(Helm instance) {
        this.fluent = this;
        this.copyInstance(instance);
    }

    /**
     * This method returns an instance of io.quarkiverse.argocd.v1alpha1.applicationstatus.operationstate.syncresult.sources.Helm built from the builder
     */
    @Override
    public Helm build() {
        // File parameters, parameters and the values object are rebuilt from their held builders.
        // Every other field is passed through from the fluent's getters.
        Helm buildable = new Helm();
        buildable.setFileParameters(fluent.buildFileParameters());
        buildable.setIgnoreMissingValueFiles(fluent.getIgnoreMissingValueFiles());
        buildable.setParameters(fluent.buildParameters());
        buildable.setPassCredentials(fluent.getPassCredentials());
        buildable.setReleaseName(fluent.getReleaseName());
        buildable.setSkipCrds(fluent.getSkipCrds());
        buildable.setValueFiles(fluent.getValueFiles());
        buildable.setValues(fluent.getValues());
        buildable.setValuesObject(fluent.buildValuesObject());
        buildable.setVersion(fluent.getVersion());
        return buildable;
    }
}
