/*
 * Checks the settings evaluation against an empty temporary workspace. Two tests read what the
 * compiled script declared on the settings' buildscript handler: the classpath dependency, and the
 * repositories in order. The third test runs the script again with services that lack the script
 * handler. Each test calls evaluate itself, so each one works on its own settings object.
 */
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import java.io.File;
import java.net.URI;
import java.util.ArrayList;
import java.util.List;

import org.gradle.api.artifacts.Dependency;
import org.gradle.api.artifacts.dsl.RepositoryHandler;
import org.gradle.api.artifacts.repositories.MavenArtifactRepository;
import org.gradle.api.internal.SettingsInternal;
import org.gradle.internal.service.DefaultServiceRegistry;
import org.gradle.internal.service.UnknownServiceException;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class SettingsScriptRunnerTest {

    /**
     * JUnit supplies a new empty directory for each test.
     */
    @TempDir
    File workspace;

    @Test
    void putsTheWorkspacePluginOnTheClasspathConfiguration() {
        List<String> declared = new ArrayList<>();
        for (Dependency dependency : SettingsScriptRunner.evaluate(workspace).getBuildscript()
                .getConfigurations().getByName("classpath").getDependencies()) {
            // Uses the same group:name:version form that main prints, so the assertion checks the
            // exact coordinates and their order.
            declared.add(dependency.getGroup() + ":" + dependency.getName() + ":" + dependency.getVersion());
        }
        assertEquals(List.of("com.liferay:com.liferay.gradle.plugins.workspace:10.1.0"), declared);
    }

    @Test
    void declaresMavenLocalThenTheMavenRepository() {
        RepositoryHandler repositories = SettingsScriptRunner.evaluate(workspace).getBuildscript().getRepositories();
        assertEquals(2, repositories.size());
        MavenArtifactRepository local = (MavenArtifactRepository) repositories.get(0);
        assertEquals("MavenLocal", local.getName());
        // Only the scheme is checked, because the local path differs from machine to machine.
        assertEquals("file", local.getUrl().getScheme());
        MavenArtifactRepository remote = (MavenArtifactRepository) repositories.get(1);
        assertEquals("maven", remote.getName());
        assertEquals(URI.create("https://repository-cdn.liferay.com/nexus/content/groups/public"), remote.getUrl());
    }

    @Test
    void aFailureInsideTheBlockReachesTheCallerUnchanged() {
        SettingsInternal settings = (SettingsInternal) SettingsScriptRunner.evaluate(workspace);
        // Uses the settings' services as parent but does not add the ScriptHandler that evaluate
        // registers, so the script's lookup fails and run must let that exception through
        // unwrapped.
        DefaultServiceRegistry withoutScriptHandler = new DefaultServiceRegistry(settings.getServices());
        assertThrows(UnknownServiceException.class,
            () -> SettingsScriptRunner.run(settings.getSettingsScript(), settings, withoutScriptHandler));
    }
}
