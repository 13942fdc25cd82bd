package br.com.oblevio.sdk.entities;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class LinkDownloadPastasInstalador {
    /**
     * Name of the installer folder the link downloads, e.g. "sistema" or "programas-winx64".
     */
    private String nome;
    /**
     * The download address, kept as a plain string.
     */
    private String link;
}
