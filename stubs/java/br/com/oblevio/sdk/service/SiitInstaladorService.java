/*
 * Stand-in for the maker's API client library (br.com.oblevio.sdk): the download links of the
 * installer's folders, pointing at the local server (servidorlocal.ServidorLocal) on the port of
 * the system property "servidor.porta" (default 8765).
 */
package br.com.oblevio.sdk.service;

import br.com.oblevio.sdk.ApiConfiguration;
import br.com.oblevio.sdk.EntityResponse;
import br.com.oblevio.sdk.entities.LinkDownloadPastasInstalador;
import br.com.oblevio.sdk.enums.TipoSistemaEnum;

public class SiitInstaladorService {

    private static final SiitInstaladorService INSTANCE = new SiitInstaladorService();

    public static SiitInstaladorService getInstance(ApiConfiguration configuracao) {
        return INSTANCE;
    }

    /** The "sistema" folder and the programs folder of the given architecture. */
    public EntityResponse<LinkDownloadPastasInstalador[]> gerarLinksDownloadPastasInstalador(TipoSistemaEnum tipo) {
        if (tipo == null) {
            return EntityResponse.erro("Informe o tipo do sistema.");
        }
        return EntityResponse.ok(new LinkDownloadPastasInstalador[] {
            link("sistema"),
            link(tipo == TipoSistemaEnum.SISTEMA_64 ? "programas-winx64" : "programas-winx32")
        });
    }

    private static LinkDownloadPastasInstalador link(String pasta) {
        LinkDownloadPastasInstalador link = new LinkDownloadPastasInstalador();
        link.setNome(pasta);
        link.setLink("http://localhost:" + Integer.getInteger("servidor.porta", 8765) + "/" + pasta + ".zip");
        return link;
    }
}
